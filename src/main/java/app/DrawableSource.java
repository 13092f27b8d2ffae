/*
 * Adds a single Drawable getter to the ChildHelper contract, for types that supply both.
 */
package app;

import android.graphics.drawable.Drawable;

public interface DrawableSource extends ChildHelper {
    Drawable getDrawable();
}
