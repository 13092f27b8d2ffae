/*
 * Builds and checks ColorStateLists for ripples. createColorStateList reads colors for chosen
 * state sets from an input list and doubles their alpha through getColorForStateWithAlpha and
 * withAlphaDoubled. sanitizeColorStateList turns null into a transparent list and logs a warning
 * for one color combination. isValidStateSet tests whether a state array holds a required mix of
 * values.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.core.graphics.ColorUtils;

public class SharedActivityModule_ContributeWindowSizerViewcallisto_release {
    private static final int[] STATE_ENABLED_PRESSED = {16842910, 16842919};
    private static final int[] STATE_FOCUSED = {16842908};
    private static final int[] STATE_HOVERED = {16843623};
    private static final int[] STATE_HOVERED_FOCUSED = {16843623, 16842908};
    /**
     * A true constant: it picks the two-state list in createColorStateList and turns on alpha
     * doubling in getColorForStateWithAlpha.
     */
    public static final boolean isEnabled = true;
    static final String LOG_TAG = "RippleUtils";
    private static final int[] STATE_PRESSED = {16842919};
    private static final int[] STATE_SELECTED = {16842913};
    private static final int[] STATE_SELECTED_FOCUSED = {16842913, 16842908};
    private static final int[] STATE_SELECTED_HOVERED = {16842913, 16843623};
    private static final int[] STATE_SELECTED_HOVERED_FOCUSED = {16842913, 16843623, 16842908};
    private static final int[] STATE_SELECTED_PRESSED = {16842913, 16842919};

    public static ColorStateList createColorStateList(ColorStateList colorStateList) {
        if (!isEnabled) {
            return new ColorStateList(new int[][]{STATE_SELECTED_PRESSED, STATE_SELECTED_HOVERED_FOCUSED, STATE_SELECTED_FOCUSED, STATE_SELECTED_HOVERED, STATE_SELECTED, STATE_PRESSED, STATE_HOVERED_FOCUSED, STATE_FOCUSED, STATE_HOVERED, StateSet.NOTHING}, new int[]{getColorForStateWithAlpha(colorStateList, STATE_SELECTED_PRESSED), getColorForStateWithAlpha(colorStateList, STATE_SELECTED_HOVERED_FOCUSED), getColorForStateWithAlpha(colorStateList, STATE_SELECTED_FOCUSED), getColorForStateWithAlpha(colorStateList, STATE_SELECTED_HOVERED), 0, getColorForStateWithAlpha(colorStateList, STATE_PRESSED), getColorForStateWithAlpha(colorStateList, STATE_HOVERED_FOCUSED), getColorForStateWithAlpha(colorStateList, STATE_FOCUSED), getColorForStateWithAlpha(colorStateList, STATE_HOVERED), 0});
        }
        // With isEnabled true, the result has two entries: STATE_SELECTED maps to the input's
        // STATE_SELECTED_PRESSED color, and any other state (StateSet.NOTHING) maps to its
        // STATE_PRESSED color. Both colors have their alpha doubled.
        return new ColorStateList(new int[][]{STATE_SELECTED, StateSet.NOTHING}, new int[]{getColorForStateWithAlpha(colorStateList, STATE_SELECTED_PRESSED), getColorForStateWithAlpha(colorStateList, STATE_PRESSED)});
    }

    public static ColorStateList sanitizeColorStateList(ColorStateList colorStateList) {
        if (colorStateList != null) {
            // On API 27 or lower, this logs a warning when the default color is fully transparent
            // but the STATE_ENABLED_PRESSED color is not. The input is still returned unchanged.
            if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(STATE_ENABLED_PRESSED, 0)) != 0) {
                Log.w(LOG_TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
            }
            return colorStateList;
        }
        // A null input becomes a one-color list of 0, which is fully transparent.
        return ColorStateList.valueOf(0);
    }

    public static boolean isValidStateSet(int[] attrs) {
        boolean z = false;
        boolean z2 = false;
        // z2 is set by 16842910, the value STATE_ENABLED_PRESSED starts with. z is set by any
        // value from STATE_FOCUSED, STATE_PRESSED or STATE_HOVERED. The method is true only if
        // both are present, so an empty array gives false.
        for (int i : attrs) {
            if (i == 16842910) {
                z2 = true;
            } else if (i == 16842908 || i == 16842919 || i == 16843623) {
                z = true;
            }
        }
        return z2 && z;
    }

    private static int getColorForStateWithAlpha(ColorStateList states, int[] attrs) {
        // A null list gives 0. Otherwise the color for attrs is used, falling back to the list's
        // default color when no state entry matches.
        int i = states != null ? states.getColorForState(attrs, states.getDefaultColor()) : 0;
        return isEnabled ? withAlphaDoubled(i) : i;
    }

    private static int withAlphaDoubled(int j) {
        // Only the alpha changes, and it is capped at 255. For example, alpha 80 becomes 160,
        // while alpha 200 would be 400 and is capped to 255.
        return ColorUtils.setAlphaComponent(j, Math.min(Color.alpha(j) * 2, 255));
    }
}
