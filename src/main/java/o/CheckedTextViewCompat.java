/*
 * Static helpers that pass check-mark tint and drawable calls for a CheckedTextView through two
 * nested holder classes. The holders call the platform CheckedTextView methods directly, with no
 * version check or fallback.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewCompat {
    public static void setCheckMarkTintList(CheckedTextView checkedTextView, ColorStateList colorStateList) {
        TintSetter.setCheckMarkTintList(checkedTextView, colorStateList);
    }

    public static void setCheckMarkTintMode(CheckedTextView checkedTextView, PorterDuff.Mode mode) {
        TintSetter.setCheckMarkTintMode(checkedTextView, mode);
    }

    public static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
        return DrawableGetter.getCheckMarkDrawable(checkedTextView);
    }

    /**
     * Returns whatever check-mark drawable the view currently holds, which may be null if none is
     * set.
     */
    static class DrawableGetter {
        static Drawable getCheckMarkDrawable(CheckedTextView checkedTextView) {
            return checkedTextView.getCheckMarkDrawable();
        }
    }

    /**
     * Passes the tint list or mode to the view unchanged, so a null argument reaches the platform
     * setter as null.
     */
    static class TintSetter {
        static void setCheckMarkTintList(CheckedTextView checkedTextView, ColorStateList colorStateList) {
            checkedTextView.setCheckMarkTintList(colorStateList);
        }

        static void setCheckMarkTintMode(CheckedTextView checkedTextView, PorterDuff.Mode mode) {
            checkedTextView.setCheckMarkTintMode(mode);
        }
    }
}
