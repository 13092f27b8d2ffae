/*
 * Lets callers attach and detach drawables without knowing the concrete overlay behind them.
 */
package o;

import android.graphics.drawable.Drawable;

public interface DrawableOverlay {
    void addDrawable(Drawable drawable);

    void removeDrawable(Drawable drawable);
}
