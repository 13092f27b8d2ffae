/*
 * Read-only drawing properties of a stateful model: scale, placeholder drawable, tint color,
 * previous line and an enabled flag.
 */
package app;

import android.graphics.drawable.Drawable;

public interface DrawableModel<T extends ModelState> extends StatefulModel<T> {
    float getScale();

    Drawable getPlaceholder();

    int getTintColor();

    int getPreviousLine();

    boolean isEnabled();
}
