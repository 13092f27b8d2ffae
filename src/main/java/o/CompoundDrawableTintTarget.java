package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Interface for views that support tinting their compound drawables.
 */
public interface CompoundDrawableTintTarget {
    /**
     * Tints every compound drawable; the blend mode is set separately below.
     */
    void setSupportCompoundDrawablesTintList(ColorStateList tint);

    void setSupportCompoundDrawablesTintMode(PorterDuff.Mode tintMode);
}
