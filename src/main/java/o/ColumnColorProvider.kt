/*
 * Resolves theme color attributes through the injected resolver into lists of color ints for the
 * Context given at call time: either a six-entry palette or a single entry.
 */
package o

import android.content.Context

public class ColumnColorProvider @InjectConstructor constructor(private val circularView: ThemeColorResolver) {
    public fun colorList(context: Context): List<Int> {
        // Order is fixed: the disabled-overlay color first, then data intensities 3 through 7.
        return listOf(circularView.resolveColor(context, R.attr.color_icon_overlayDisabled), circularView.resolveColor(context, R.attr.color_data_intensity3), circularView.resolveColor(context, R.attr.color_data_intensity4), circularView.resolveColor(context, R.attr.color_data_intensity5), circularView.resolveColor(context, R.attr.color_data_intensity6), circularView.resolveColor(context, R.attr.color_data_intensity7))
    }

    public fun singleColorList(context: Context): List<Int> {
        return listOf(circularView.resolveColor(context, R.attr.color_icon_overlayDisabled))
    }
}
