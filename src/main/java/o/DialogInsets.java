/*
 * Computes background insets for a Material alert dialog and wraps a drawable with them.
 * resolveInsets reads four inset dimensions from the dialog's styled attributes, falling back to
 * library default dimens, then orients them by layout direction. insetDrawable applies the
 * resulting Rect to a drawable.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public class DialogInsets {
    /**
     * Maps the Rect's left, top, right and bottom one-to-one onto the InsetDrawable's insets.
     */
    public static InsetDrawable insetDrawable(Drawable drawable, Rect rect) {
        return new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom);
    }

    public static Rect resolveInsets(Context context, int defStyleAttr, int defStyleRes) {
        // No AttributeSet is passed, so values come only from the theme attribute defStyleAttr and
        // the fallback style defStyleRes.
        TypedArray obtainStyledAttrs = StyledAttributes.obtainStyledAttrs(context, null, MaterialR.styleable.MaterialAlertDialog, defStyleAttr, defStyleRes);
        // Each read falls back to the matching library dimen when the style leaves the attribute
        // unset; the four values are start, top, end and bottom, in that order.
        int dimensionPixelSize = obtainStyledAttrs.getDimensionPixelSize(MaterialR.styleable.MaterialAlertDialog_backgroundInsetStart, context.getResources().getDimensionPixelSize(MaterialR.dimen.mtrl_alert_dialog_background_inset_start));
        int dimensionPixelSize2 = obtainStyledAttrs.getDimensionPixelSize(MaterialR.styleable.MaterialAlertDialog_backgroundInsetTop, context.getResources().getDimensionPixelSize(MaterialR.dimen.mtrl_alert_dialog_background_inset_top));
        int dimensionPixelSize3 = obtainStyledAttrs.getDimensionPixelSize(MaterialR.styleable.MaterialAlertDialog_backgroundInsetEnd, context.getResources().getDimensionPixelSize(MaterialR.dimen.mtrl_alert_dialog_background_inset_end));
        int dimensionPixelSize4 = obtainStyledAttrs.getDimensionPixelSize(MaterialR.styleable.MaterialAlertDialog_backgroundInsetBottom, context.getResources().getDimensionPixelSize(MaterialR.dimen.mtrl_alert_dialog_background_inset_bottom));
        // Recycling comes only after all four reads, because the TypedArray must not be used once
        // recycled.
        obtainStyledAttrs.recycle();
        // With start 24 and end 8, left-to-right gives Rect(24, top, 8, bottom), while direction
        // value 1 (right-to-left) gives Rect(8, top, 24, bottom).
        int layoutDirection = context.getResources().getConfiguration().getLayoutDirection();
        // start and end insets swap sides in right-to-left layouts
        return layoutDirection == 1 ? new Rect(dimensionPixelSize3, dimensionPixelSize2, dimensionPixelSize, dimensionPixelSize4) : new Rect(dimensionPixelSize, dimensionPixelSize2, dimensionPixelSize3, dimensionPixelSize4);
    }
}
