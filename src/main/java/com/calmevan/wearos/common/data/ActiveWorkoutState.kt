/*
 * Models the watch's active-workout state as a sealed hierarchy of five cases, from not yet known,
 * through none, unjoined and current, to a post-workout summary, so an exhaustive when must handle
 * each one.
 */
package com.calmevan.wearos.common.data

import com.raltabex.dto.WorkoutDeviceType
import kotlinx.coroutines.flow.Flow as WorkoutFlow

sealed class ActiveWorkoutState {

    object Uninitialized : ActiveWorkoutState()

    object None : ActiveWorkoutState()

    /**
     * Carries a Flow rather than a snapshot, so data-class equality and copy depend on the flow
     * object itself, not on the workouts it emits.
     */
    data class UnJoined(val inProgressWorkouts: WorkoutFlow<InProgressWorkoutData>) : ActiveWorkoutState()

    /**
     * Only workoutId and isLiveExperience lack defaults, so every construction must supply them.
     */
    data class Current(
        val workoutId: String,
        val currentProgress: CurrentWorkoutProgress = CurrentWorkoutProgress.InProgress,
        val workoutTitle: String? = null,
        val instructorName: String? = null,
        val instructorAvatarUrl: String? = null,
        val isLiveExperience: Boolean,
        val workoutSource: WorkoutSource = WorkoutSource.Watch,
        val durationInSeconds: Int? = null,
        val startOffsetInSeconds: Int? = null,
        val classId: String? = null,
        val analyticsJoinType: String? = null,
        val analyticsDuration: Int? = null,
        val workoutType: String? = null,
        val fitnessDiscipline: String? = null,
        val deviceType: WorkoutDeviceType? = null,
    ) : ActiveWorkoutState()

    /**
     * workoutId, creationDate and metricsGroups are required.
     */
    data class PostWorkout(
        val workoutId: String,
        val creationDate: Long,
        val workoutTitle: String? = null,
        val instructorAvatarUrl: String? = null,
        val achievementUrls: List<String>? = null,
        val metricsGroups: List<PostWorkoutMetricsGroup>,
    ) : ActiveWorkoutState()
}
