/*
 * Forwards show, hide, attach and detach callbacks to the overlay of the ViewGroup given at
 * construction. It adds the drawable or view on show or attach and removes it on hide or detach.
 * The overlay is fetched once, and every callback uses it.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

class updateVisibilitydefault implements firstOrNull {
    private final ViewGroupOverlay overlay;

    updateVisibilitydefault(ViewGroup viewGroup) {
        overlay = viewGroup.getOverlay();
    }

    @Override
    public void onDrawableShown(Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void onDrawableHidden(Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void onViewAttached(View view) {
        overlay.add(view);
    }

    @Override
    public void onViewDetached(View view) {
        overlay.remove(view);
    }
}
