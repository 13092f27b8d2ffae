package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

/**
 * Helpers for resolving colors from theme attributes.
 */
public class ThemeUtils {

    /**
     * One TypedValue per thread, reused by getTypedValue. Its contents are valid only until the
     * next use on that thread.
     */
    private static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();

    /**
     * A negative attribute matches when that state is absent, so this set selects the not-enabled
     * case.
     */
    static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
    static final int[] FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
    static final int[] ACTIVATED_STATE_SET = new int[]{android.R.attr.state_activated};
    static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    static final int[] SELECTED_STATE_SET = new int[]{android.R.attr.state_selected};
    static final int[] NOT_PRESSED_OR_FOCUSED_STATE_SET = new int[]{
            -android.R.attr.state_pressed, -android.R.attr.state_focused
    };
    /**
     * An empty set matches every state.
     */
    static final int[] EMPTY_STATE_SET = new int[]{};

    /**
     * One-slot buffer shared by both resolve methods and overwritten on each call. Index 0 below
     * refers to this slot.
     */
    private static final int[] TEMP_ARRAY = new int[1];

    /**
     * Retrieve a color from the supplied {@link Context} by resolving an attribute.
     *
     * @param context - context to resolve the color from.
     * @param attr    - reference to a color attribute
     *
     * @return color from the supplied {@link Context} by resolving an attribute.
     */
    public static int resolveColor(Context context, int attr) {
        TEMP_ARRAY[0] = attr;
        ResourceManager array = ResourceManager.get(context, null, TEMP_ARRAY);
        try {
            return array.getColor(0, 0);
        } finally {
            // Released in finally, so the array is returned even when reading the color throws.
            array.release();
        }
    }

    /**
     * Retrieves ColorStateList from the supplied {@link Context} by resolving
     * an attribute.
     *
     * @param context - context to resolve the color from
     * @param attr    - reference to a color attribute
     *
     * @return ColorStateList from the supplied {@link Context} by resolving an attribute.
     */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TEMP_ARRAY[0] = attr;
        ResourceManager array = ResourceManager.get(context, null, TEMP_ARRAY);
        try {
            return array.getColorStateList(0);
        } finally {
            array.release();
        }
    }

    /**
     * Retrieves the disabled color for a color attribute, either from its stateful
     * ColorStateList or by applying android:disabledAlpha to the base color.
     *
     * @param context - context to resolve the color from
     * @param attr    - reference to a theme attr, typically a color
     *
     * @return the disabled version of the color in {@link Context}
     */
    public static int resolveDisabledColor(Context context, int attr) {
        // First try the disabled state of the attribute's ColorStateList
        final ColorStateList csl = resolveColorStateList(context, attr);
        if (csl != null && csl.isStateful()) {
            // Falls back to the default color when no entry matches the disabled state.
            return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
        }

        // Otherwise apply the theme's disabled alpha to the base color
        final TypedValue tv = getTypedValue();
        // Passing true resolves references, so tv holds the final float value rather than a
        // reference.
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
        return resolveColorWithAlpha(context, attr, tv.getFloat());
    }

    private static TypedValue getTypedValue() {
        TypedValue tv = TYPED_VALUE_CACHE.get();
        if (tv == null) {
            tv = new TypedValue();
            TYPED_VALUE_CACHE.set(tv);
        }
        return tv;
    }

    static int resolveColorWithAlpha(Context context, int attr, float alpha) {
        int color = resolveColor(context, attr);
        // For an opaque color (alpha 255) and disabledAlpha 0.5, the new alpha is
        // Math.round(127.5) = 128.
        return WindowInsetsAnimationCompat$Callback$DispatchMode.values(color, Math.round(Color.alpha(color) * alpha));
    }

    /**
     * Logs an error when the context's theme is not an AppCompat theme.
     */
    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray array = context
            .obtainStyledAttributes(AppCompatR.styleable.AppCompatTheme);
        try {
            // This only logs an error; the view keeps running with the current theme.
            if (!array.hasValue(AppCompatR.styleable.AppCompatTheme_windowActionBar)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that"
                        + " can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            array.recycle();
        }
    }
}
