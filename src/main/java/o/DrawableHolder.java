/*
 * A getter and setter pair for one Drawable; each implementer decides where it is stored.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableHolder {
    Drawable getDrawable();

    void setDrawable(Drawable preloader);
}
