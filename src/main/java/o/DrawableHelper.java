package o;

import android.graphics.drawable.Drawable;

/**
 * Three hooks, each given the drawable it concerns.
 */
public interface DrawableHelper {
    void attachDrawable(Drawable drawable);

    void detachDrawable(Drawable drawable);

    void updateDrawable(Drawable drawable);
}
