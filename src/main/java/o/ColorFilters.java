/*
 * Builds an android ColorFilter, either by unwrapping a ColorFilterHolder or from a packed long
 * color and an int blend mode, picking the filter class by platform level.
 */
package o;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class ColorFilters {
    public static final ColorFilter fromRepresentation(ColorFilterHolder colorFilterHolder) {
        return colorFilterHolder.getColorFilter();
    }

    public static final ColorFilter fromColor(long j, int i) {
        // On API 29 and up, BlendModeColorFilters gets the raw long color and mode. Below that,
        // the color is converted to ARGB and the mode to a PorterDuff mode for a
        // PorterDuffColorFilter.
        return Build.VERSION.SDK_INT >= 29 ? (ColorFilter) BlendModeColorFilters.INSTANCE.createBlendColorFilter(j, i) : (ColorFilter) new PorterDuffColorFilter(ColorConversions.toArgb(j), BlendModes.toPorterDuffMode(i));
    }
}
