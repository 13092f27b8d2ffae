/*
 * Groups one run of location coordinates, with an optional segment id defaulting to null and a gap
 * flag.
 */
package com.raltabex.dto.workoutdetail

data class LocationSeries(
    val segmentId: String? = null,
    val isGap: Boolean,
    val coordinates: List<LocationCoordinate>
)
