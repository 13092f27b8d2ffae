@file:JvmName("PolarisVirtualCoachModuleItemKt")

package com.raltabex.dto.polaris

/** Replaces the ride of the first recommendation in the first day segment; returns the item unchanged if there is none. */
fun PolarisVirtualCoachModuleItemWithFullRide.setFirstRide(newRide: PolarisRide): PolarisVirtualCoachModuleItemWithFullRide {
    val firstDaySegment = firstDaySegment ?: return this
    val firstRecommendation = firstRecommendation ?: return this
    return copy(
        daySegments = daySegments.toMutableList().apply {
            // Index 0 exists because both firsts were non-null. toMutableList copies each list, so
            // the receiver keeps its lists and later entries are carried over.
            this[0] = firstDaySegment.copy(
                recommendations = firstDaySegment.recommendations.toMutableList().apply {
                    this[0] = firstRecommendation.copy(ride = newRide)
                }
            )
        }
    )
}
