/*
 * Exposes static helpers that read and set a CompoundButton's button tint list and tint mode, and
 * read its button drawable. Each public method forwards to a nested holder class, which calls the
 * matching CompoundButton method directly. No state is kept here, so the calls can come in any
 * order.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class CompoundButtonHelper {
    /**
     * Groups the tint getters and setters, and each setter replaces the button's current tint
     * value rather than combining with it.
     */
    static class TintAccess {
        static void setTintImpl(CompoundButton compound, ColorStateList list) {
            compound.setButtonTintList(list);
        }

        static ColorStateList getTintImpl(CompoundButton compound) {
            return compound.getButtonTintList();
        }

        static void setTintModeImpl(CompoundButton compound, PorterDuff.Mode mode) {
            compound.setButtonTintMode(mode);
        }

        static PorterDuff.Mode getTintModeImpl(CompoundButton compound) {
            return compound.getButtonTintMode();
        }
    }

    /**
     * Holds only a getter, so the button drawable can be read through this helper but not
     * replaced.
     */
    static class DrawableAccess {
        static Drawable getDrawableImpl(CompoundButton compound) {
            return compound.getButtonDrawable();
        }
    }

    public static void setTint(CompoundButton compound, ColorStateList list) {
        TintAccess.setTintImpl(compound, list);
    }

    public static ColorStateList getTint(CompoundButton compound) {
        return TintAccess.getTintImpl(compound);
    }

    public static void setTintMode(CompoundButton compound, PorterDuff.Mode mode) {
        TintAccess.setTintModeImpl(compound, mode);
    }

    public static Drawable getButtonDrawable(CompoundButton compound) {
        return DrawableAccess.getDrawableImpl(compound);
    }
}
