/*
 * Styles views by selection and rates a statistic against its average. setViewStyle picks the
 * background color index and sets the dark view's alpha. The three rate functions share one
 * comparison and one relative tolerance, and differ only in whether a higher value counts as
 * better. A missing value, a missing average or a zero average gives WITH_AVERAGE.
 */
package app

import android.view.View
import kotlin.math.abs

internal class ViewStyler @Injectable constructor(private val colorSource: ColorSource) {
    fun setViewStyle(selected: Boolean, view: View, darkView: View, colorIndex: Int, altColorIndex: Int) {
        // selected views use the alternate color and are drawn half transparent
        val color = if (selected) altColorIndex else colorIndex
        val alpha = if (selected) 0.5f else 1.0f
        // colorSource must be a ColorSourceImpl, or this cast throws ClassCastException.
        view.setBackgroundColor((colorSource as ColorSourceImpl).resolveColor(color))
        darkView.alpha = alpha
    }

    internal companion object

    fun rateCheck(checkCheckin: SummaryStats.Item): AverageComparison = checkCheckin.average.rate(checkCheckin.value, 0.14285715f, true)

    fun rateSvg(checkCheckin: DetailStats.Item): AverageComparison = checkCheckin.average.rate(checkCheckin.value, 0.14285715f, true)

    fun rateRange(checkCheckin: RangeStats.Item): AverageComparison = checkCheckin.average.rate(checkCheckin.value, 0.14285715f, false)

    private fun Double?.rate(value: Double?, tolerance: Float, higherIsBetter: Boolean): AverageComparison {
        if (this == null || value == null) return AverageComparison.WITH_AVERAGE
        // This also keeps the relative difference below from dividing by zero.
        if (this == 0.0) return AverageComparison.WITH_AVERAGE
        // a relative difference below the tolerance counts as average
        return if (abs(this - value) / this < tolerance) {
            AverageComparison.WITH_AVERAGE
        } else if (value > this) {
            if (higherIsBetter) AverageComparison.BETTER_THAN_AVERAGE else AverageComparison.WORSE_THAN_AVERAGE
        } else if (higherIsBetter) {
            AverageComparison.WORSE_THAN_AVERAGE
        } else {
            AverageComparison.BETTER_THAN_AVERAGE
        }
    }
}
