/*
 * Implements DrawableOverlay by forwarding add and remove to a View's ViewOverlay.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

class ViewDrawableOverlay implements DrawableOverlay {
    private final ViewOverlay overlay;

    ViewDrawableOverlay(View view) {
        // Captured once at construction and reused for every addDrawable and removeDrawable call.
        this.overlay = view.getOverlay();
    }

    @Override // o.DrawableOverlay
    public void addDrawable(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override // o.DrawableOverlay
    public void removeDrawable(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}
