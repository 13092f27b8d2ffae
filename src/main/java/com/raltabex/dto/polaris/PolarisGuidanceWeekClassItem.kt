/*
 * Wraps a ride with its day, focus, status and top-pick flag.
 */
package com.raltabex.dto.polaris

data class PolarisGuidanceWeekClassItem(
    val day: String,
    val focus: String,
    val status: String,
    val isTopPick: Boolean,
    val ride: PolarisRide,
) : PolarisPolymorphicDto {
    /**
     * Reuses the ride's id, so entries sharing a ride share an id.
     */
    override val id: String
        get() = ride.id
}
