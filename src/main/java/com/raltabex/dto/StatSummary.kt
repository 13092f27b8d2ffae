/*
 * Carries one named statistic with an optional numeric value, an optional unit and an optional
 * string value, and defines imperial and metric unit labels for speed, distance, pace and
 * elevation.
 */
package com.raltabex.dto

data class StatSummary(
    val displayName: String,
    val value: Double?,
    val displayUnit: String?,
    val slug: String,
    val valueString: String? = null
) {
    /**
     * Pace labels give minutes per distance unit, the inverse of the speed labels, which give
     * distance per hour.
     */
    companion object {
        const val DISPLAY_UNIT_SPEED_IMPERIAL = "mph"
        const val DISPLAY_UNIT_SPEED_METRIC = "kph"
        const val DISPLAY_UNIT_DISTANCE_IMPERIAL = "mi"
        const val DISPLAY_UNIT_DISTANCE_METRIC = "km"
        const val DISPLAY_UNIT_PACE_IMPERIAL = "min/mi"
        const val DISPLAY_UNIT_PACE_METRIC = "min/km"
        const val DISPLAY_UNIT_ELEVATION_IMPERIAL = "ft"
        const val DISPLAY_UNIT_ELEVATION_METRIC = "m"
    }
}
