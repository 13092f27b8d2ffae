/*
 * Builds state-aware tint color filters for drawables, and sets the radius of ripple drawables.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

public final class DrawableTintUtils {
    public static PorterDuffColorFilter createTintFilter(Drawable drawable, ColorStateList colorStateList, PorterDuff.Mode mode) {
        // A missing tint list or mode means no tint, so the caller gets null instead of a filter.
        if (colorStateList == null || mode == null) {
            return null;
        }
        // Picks the color for the drawable's current state, using 0 (fully transparent) when no
        // state matches.
        return new PorterDuffColorFilter(colorStateList.getColorForState(drawable.getState(), 0), mode);
    }

    public static void setRippleRadius(RippleDrawable rippleDrawable, int i) {
        rippleDrawable.setRadius(i);
    }
}
