/*
 * Converts a weight between the metric and imperial unit systems by multiplying it by a fixed
 * factor picked from the source and target units, so equal units return the value unchanged.
 */
package com.raltabex.util

import com.raltabex.dto.Settings

object UnitConversionUtil {
    fun convert(value: Double, from: Settings.UnitType, to: Settings.UnitType): Double {
        return value * factor(from, to)
    }

    /**
     * Returns the multiplier that converts a weight from one unit system to another.
     */
    private fun factor(from: Settings.UnitType, to: Settings.UnitType): Double {
        return when {
            from == to -> 1.0
            from == Settings.UnitType.IMPERIAL && to == Settings.UnitType.METRIC -> 0.453592
            // This is the reciprocal of 0.453592, so convert(10.0, METRIC, IMPERIAL) gives about
            // 22.046, and converting back returns about 10.0.
            from == Settings.UnitType.METRIC && to == Settings.UnitType.IMPERIAL -> 2.2046244201837775
            else -> throw IllegalArgumentException("Unrecognized conversion for weight from $from" +
                    to)
        }
    }
}
