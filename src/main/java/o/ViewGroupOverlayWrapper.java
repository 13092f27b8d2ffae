/*
 * Adapts a ViewGroup's ViewGroupOverlay to OverlayOps, forwarding each drawable or view add and
 * remove directly to the overlay.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class ViewGroupOverlayWrapper implements OverlayOps {

    private final ViewGroupOverlay overlay;

    /**
     * The overlay is looked up once here, so every later call acts on this same overlay of the
     * host.
     */
    ViewGroupOverlayWrapper(ViewGroup host) {
        overlay = host.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void addView(View view) {
        overlay.add(view);
    }

    @Override
    public void removeView(View view) {
        overlay.remove(view);
    }
}
