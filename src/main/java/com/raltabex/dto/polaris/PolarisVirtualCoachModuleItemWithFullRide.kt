/*
 * Holds one day of virtual-coach data with full PolarisRide objects and a loading flag. Chained
 * accessors reach the first segment, then its first recommendation, then that ride. setFirstRide
 * uses the first two to rebuild the item.
 */
package com.raltabex.dto.polaris

import support.StringDecoder

data class PolarisVirtualCoachModuleItemWithFullRide(
    val badges: List<PolarisBadge>? = null,
    val dayOfWeek: String = "",
    val dayKey: DayKey = DayKey.UNKNOWN,
    val insights: List<VirtualCoachInsight>? = null,
    val status: VirtualCoachRecommendationItemStatus = VirtualCoachRecommendationItemStatus.NOT_TAKEN,
    val daySegments: List<DaySegment<PolarisRide>> = listOf(),
    val takenWorkouts: List<TakenWorkout> = listOf(),
    val moreMenuOptions: List<MoreMenuOption>? = null,
    val isLoading: Boolean = false
) : PolarisPolymorphicDto {

    init {
        StringDecoder.prepare(-6541150165238868523L)
    }

    val firstDaySegment: DaySegment<PolarisRide>?
        get() = daySegments.firstOrNull()
    /**
     * Null if either the segment list or the first segment's recommendations are empty, in which
     * case setFirstRide leaves the item unchanged.
     */
    val firstRecommendation: VirtualCoachRecommendation<PolarisRide>?
        get() = firstDaySegment?.recommendations?.firstOrNull()
    val firstRide: PolarisRide?
        get() = firstRecommendation?.ride

    /**
     * Built the same way as the ride-data item's id, so both variants of one day's data give equal
     * ids when their ride ids match.
     */
    override val id: String
        get() = "virtual-coach" + dayOfWeek + (firstRide?.let { it.id + status } ?: "")
}
