/*
 * Static helpers that set a tint list or tint mode on a CheckedTextView's check mark and read back
 * its check-mark drawable. Each public method forwards to a nested holder class, which calls the
 * matching CheckedTextView method; no state is kept.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckMarkTint {
    public static void setCheckMarkTintList(CheckedTextView view, ColorStateList tint) {
        TintSetter.setList(view, tint);
    }

    public static void setCheckMarkTintMode(CheckedTextView view, PorterDuff.Mode tintMode) {
        TintSetter.setMode(view, tintMode);
    }

    public static Drawable getCheckMarkDrawable(CheckedTextView textView) {
        return DrawableGetter.get(textView);
    }

    static class TintSetter {
        static void setList(CheckedTextView view, ColorStateList tint) {
            view.setCheckMarkTintList(tint);
        }

        static void setMode(CheckedTextView view, PorterDuff.Mode mode) {
            view.setCheckMarkTintMode(mode);
        }
    }

    static class DrawableGetter {
        static Drawable get(CheckedTextView textView) {
            // Returns the drawable the view currently holds, which can be null when no check mark
            // is set.
            return textView.getCheckMarkDrawable();
        }
    }
}
