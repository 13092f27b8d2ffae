/*
 * Holds one day of virtual-coach data with VirtualCoachRideData rides, and builds its id from the
 * day of week plus, when a first ride exists, that ride's id and status.
 */
package com.raltabex.dto.polaris

import support.StringDecoder

data class PolarisVirtualCoachModuleItem(
    val badges: List<PolarisBadge>? = null,
    val dayOfWeek: String = "",
    val dayKey: DayKey = DayKey.UNKNOWN,
    val insights: List<VirtualCoachInsight>? = null,
    val status: VirtualCoachRecommendationItemStatus = VirtualCoachRecommendationItemStatus.NOT_TAKEN,
    val daySegments: List<DaySegment<VirtualCoachRideData>> = listOf(),
    val takenWorkouts: List<TakenWorkout> = listOf(),
    val moreMenuOptions: List<MoreMenuOption>? = null
) : PolarisPolymorphicDto {

    init {
        StringDecoder.prepare(9071677969491484616L)
    }

    /**
     * Null when there are no day segments or the first segment has no recommendations.
     */
    val firstRide: VirtualCoachRideData?
        get() = daySegments.firstOrNull()?.recommendations?.firstOrNull()?.ride

    /**
     * With dayOfWeek "Mon" and ride id "r1", the id is "virtual-coachMonr1" followed by the status
     * text; without a ride it is just "virtual-coachMon", so the status is left out.
     */
    override val id: String
        get() = "virtual-coach" + dayOfWeek + (firstRide?.let { it.id + status } ?: "")
}
