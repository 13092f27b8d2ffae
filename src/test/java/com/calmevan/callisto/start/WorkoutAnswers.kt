package com.calmevan.callisto.start

import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.Workout
import com.raltabex.dto.movements.CompletedMovementSummary
import com.raltabex.dto.movements.RepTracking
import com.raltabex.dto.movements.RepetitionSummaryData
import com.raltabex.dto.movements.TrackingType

/** The workout that the workout details' tests answer with (WorkoutDetailsTest). */
object WorkoutAnswers {
    @JvmStatic
    fun withStatus(status: String) = Workout(id = "workout-1", status = status, title = "Morning ride")

    /** A complete workout ranked 3rd of 120, with an achievement and one tracked movement (10 of 12 reps). */
    @JvmStatic
    fun withDetails() = withStatus("COMPLETE").copy(
        leaderboardRank = 3, totalLeaderboardUsers = 120,
        achievementTemplates = listOf(AchievementTemplate(id = "a1", name = "Early Bird")),
        movementTrackerData = RepTracking("workout-1", "signed-in-user", null, CompletedMovementSummary(
            1, 10, 1, null, null, null, "lb", null, null, null, emptyList(), null, listOf(RepetitionSummaryData(
                subsegmentMappingId = "m1", movementName = "Goblet Squat", isTargetReached = false, weight = null,
                trackingType = TrackingType.REP_COUNTING, completedReps = 10, targetReps = 12, prevCompletedReps = null,
                prevTargetReps = null, completedDuration = null, targetDuration = null, prevCompletedDuration = null,
                prevTargetDuration = null, completedRounds = null, targetRounds = null, prevCompletedRounds = null,
                prevTargetRounds = null, subsegmentType = null, movements = null,
            )), null, null)),
    )

    /** The same workout, once paused while it ran. */
    @JvmStatic
    fun pausedWithDetails() = withDetails().apply { _hasPaused = true }
}
