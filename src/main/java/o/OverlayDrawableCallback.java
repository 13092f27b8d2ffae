/*
 * Shows and hides drawables by adding them to, and removing them from, a view's ViewOverlay, which
 * draws on top of the view's own content.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

class OverlayDrawableCallback implements DrawableCallback {
    private final ViewOverlay overlay;

    OverlayDrawableCallback(View view) {
        // The overlay is taken once, so the view must be non-null when this object is constructed.
        this.overlay = view.getOverlay();
    }

    @Override
    public void onDrawableShown(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public void onDrawableHidden(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}
