package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData

/**
 * One segment of a virtual coach day, as KotshiDaySegmentJsonAdapter beside this file reads and
 * writes it; T is the ride type of its recommendations. kineticIconData, moreMenuOptions,
 * recommendations and educationCard take their defaults when the JSON leaves them out.
 */
data class DaySegment<T>(
    val status: DaySegmentCompletionStatus,
    val workoutType: String,
    val workoutTypeIcons: List<String>?,
    val kineticIconData: List<KineticIconData> = emptyList(),
    val description: String?,
    val activityType: ActivityType,
    val badges: List<PolarisBadge>,
    val takenWorkouts: List<TakenWorkout>,
    val moreMenuOptions: List<MoreMenuOption>? = null,
    val recommendations: List<VirtualCoachRecommendation<T>> = emptyList(),
    val educationCard: VirtualCoachEducationCard? = null
) {
    /** The values that KotshiDaySegment_DaySegmentCompletionStatusJsonAdapter reads and writes. */
    enum class DaySegmentCompletionStatus {
        TAKEN,
        NOT_TAKEN,
        UNKNOWN,
    }
}
