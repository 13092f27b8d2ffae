package app

import com.raltabex.dto.Settings
import kotlin.math.roundToInt

/**
 * Only ranged entries match: unspecified, or any range with both bounds zero.
 */
fun TargetEntry.hasMatch() = when (this) {
    is TargetEntry.Ranged -> isUnspecified || ranges.any { it.lowerBound == 0.0 && it.upperBound == 0.0 }
    else -> false
}

private fun formatRange(start: Int, end: Int) = "$start - $end"
private fun formatRange(start: Double, end: Double) = "$start - $end"

/**
 * Formats the range as "lower - upper", or "-" when both bounds are zero.
 *
 * Convertible ranges are shown unchanged for [Settings.UnitType.IMPERIAL];
 * for any other [unit], including null, they are converted to metric and rounded.
 */
fun TargetRange.formatValue(unit: Settings.UnitType? = null) = when {
    // Checked before the type branches, so an all-zero range shows "-" for every type.
    lowerBound == 0.0 && upperBound == 0.0 -> "-"
    this is TargetRange.Typed.Whole -> formatRange(lowerBound.toInt(), upperBound.toInt())
    this is TargetRange.Typed.Convertible -> if (unit == Settings.UnitType.IMPERIAL) {
        formatRange(lowerBound, upperBound)
    } else {
        // Metric values are rounded to whole numbers; the imperial branch keeps Doubles, e.g. "5.0
        // - 10.0".
        formatRange(UnitConversion.toMetric(lowerBound).roundToInt(), UnitConversion.toMetric(upperBound).roundToInt())
    }
    this is TargetRange.Typed.Decimal -> formatRange(lowerBound, upperBound)
    else -> formatRange(lowerBound.toInt(), upperBound.toInt())
}
