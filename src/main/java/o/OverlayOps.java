package o;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Adds and removes drawables and views on an overlay that draws above a host view.
 */
interface OverlayOps {
    void addDrawable(Drawable drawable);

    void removeDrawable(Drawable drawable);

    void addView(View view);

    void removeView(View view);
}
