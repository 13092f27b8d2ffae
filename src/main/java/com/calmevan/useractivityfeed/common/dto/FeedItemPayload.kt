package com.calmevan.useractivityfeed.common.dto

import com.calmevan.useractivityfeed.common.dto.FeedItemPayload.WorkoutFinalizedEventPayload

/**
 * This is only a Boolean test, so callers get no smart cast.
 */
fun FeedItemPayload.isWorkoutFinalizedEventPayload() = this is WorkoutFinalizedEventPayload

/**
 * What a feed item reports: a finished workout, an achievement or a streak. Only a finished
 * workout carries a workout; copyWithWorkout swaps it and leaves the other kinds unchanged.
 */
sealed class FeedItemPayload {
    abstract val workout: FeedWorkoutData?

    abstract fun copyWithWorkout(workout: FeedWorkoutData): FeedItemPayload

    data class WorkoutFinalizedEventPayload(
        override val workout: FeedWorkoutData?,
        val workoutMetricsType: CommonWorkoutMetricsType?,
        val isClassInUserStack: Boolean,
    ) : FeedItemPayload() {
        override fun copyWithWorkout(workout: FeedWorkoutData): FeedItemPayload = copy(workout = workout)
    }

    object AchievementAwardedEventPayload : FeedItemPayload() {
        override val workout: FeedWorkoutData? get() = null

        override fun copyWithWorkout(workout: FeedWorkoutData): FeedItemPayload = this
    }

    object StreakAwardedEventPayload : FeedItemPayload() {
        override val workout: FeedWorkoutData? get() = null

        override fun copyWithWorkout(workout: FeedWorkoutData): FeedItemPayload = this
    }
}
