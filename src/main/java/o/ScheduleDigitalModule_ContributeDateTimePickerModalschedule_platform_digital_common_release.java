/*
 * Color helpers for Android views. They resolve theme attributes to color ints through
 * ResourceResolver, then blend, composite or fade those colors with ColorUtils. blendViewColors
 * resolves both attributes and then hands them to blendColors, which scales the foreground's alpha
 * before compositing it over the background.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

public class ScheduleDigitalModule_ContributeDateTimePickerModalschedule_platform_digital_common_release {
    public static int resolveViewColor(View view, int attr) {
        return ResourceResolver.getAttributeFromView(view, attr);
    }

    public static int resolveAttributeString(Context context, int attr, String fallbackColor) {
        return ResourceResolver.requireAttribute(context, attr, fallbackColor);
    }

    public static int resolveViewColorDefault(View view, int attr, int defaultColor) {
        return resolveAttributeDefault(view.getContext(), attr, defaultColor);
    }

    /**
     * Returns defaultColor only when resolveAttribute2 yields null. Otherwise the raw
     * typedValue.data is returned without checking the value's type.
     */
    public static int resolveAttributeDefault(Context context, int attr, int defaultColor) {
        TypedValue typedValue = ResourceResolver.resolveAttribute2(context, attr);
        return typedValue != null ? typedValue.data : defaultColor;
    }

    public static int blendViewColors(View view, int backgroundAttr, int foregroundAttr, float percentage) {
        return blendColors(resolveViewColor(view, backgroundAttr), resolveViewColor(view, foregroundAttr), percentage);
    }

    /**
     * For example, if color2 has alpha 200 and percentage is 0.5, the alpha becomes round(100) =
     * 100, and that faded color is drawn over color1. ColorUtils.setAlphaComponent throws
     * IllegalArgumentException when the scaled alpha falls outside 0 to 255, which a percentage
     * above 1 or below 0 can cause.
     */
    public static int blendColors(int color1, int color2, float percentage) {
        return compositeColors(color1, ColorUtils.setAlphaComponent(color2, Math.round(Color.alpha(color2) * percentage)));
    }

    // Draws the foreground color over the background color.
    public static int compositeColors(int background, int foreground) {
        return ColorUtils.compositeColors(foreground, background);
    }

    /**
     * Treats alpha as a 0 to 255 factor and truncates the result by integer division: an original
     * alpha of 255 with alpha 128 gives 128, and an original alpha of 100 with 128 gives 50.
     */
    public static int multiplyAlpha(int originalColor, int alpha) {
        return ColorUtils.setAlphaComponent(originalColor, (Color.alpha(originalColor) * alpha) / 255);
    }

    /**
     * A color of 0 returns false without computing luminance. Any other color counts as light when
     * its relative luminance exceeds 0.5.
     */
    public static boolean isLightColor(int color) {
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }
}
