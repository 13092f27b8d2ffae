/*
 * Declares two callbacks that take a Drawable, one for when it is hidden and one for when it is
 * shown.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableHidden(Drawable drawable);
    void onDrawableShown(Drawable drawable);
}
