package com.calmevan.virtualcoach.common.plans.api.dto

import com.raltabex.dto.polaris.DayKey
import com.raltabex.dto.polaris.DaySegment
import com.raltabex.dto.polaris.MoreMenuOption
import com.raltabex.dto.polaris.PolarisBadge
import com.raltabex.dto.polaris.VirtualCoachRecommendation
import com.raltabex.dto.polaris.VirtualCoachRideData

/**
 * One plan day of the virtual-coach home module, in the shape its Kotshi adapter reads and writes
 * (recommendations, day segments and the completion percentage default when absent).
 */
data class WorkoutDayRecommendation(
    val dayKey: DayKey,
    val dayOfWeek: String,
    val badges: List<PolarisBadge>,
    val coach: CoachInsight?,
    val recommendations: List<VirtualCoachRecommendation<VirtualCoachRideData>> = emptyList(),
    val daySegments: List<DaySegment<VirtualCoachRideData>> = emptyList(),
    val status: WorkoutDayCompletionStatus,
    val takenWorkouts: List<TakenWorkout>,
    val workoutType: String,
    val description: String?,
    val message: String?,
    val completionPercentage: Float = 0f,
    val moreMenuOptions: List<MoreMenuOption>?
) {
    /** A workout taken on this day; only the id and the time are required. */
    data class TakenWorkout(
        val workoutId: String,
        val takenAt: Long,
        val isTopPick: Boolean = false,
        val imageUrl: String? = null,
        val title: String? = null,
        val instructorName: String? = null,
        val rideId: String? = null,
        val isInPlan: Boolean = false
    )

    /** The day's status as the server names it ("unknown" in lower case). */
    enum class WorkoutDayCompletionStatus {
        TAKEN,
        NOT_TAKEN,
        UNKNOWN
    }
}
