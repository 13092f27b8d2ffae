/*
 * Holds a total workout count plus an optional per-workout breakdown, as immutable data classes.
 */
package com.raltabex.dto

data class OverviewWorkoutCounts(
    val totalWorkouts: Int,
    val workouts: List<Workout>?
) {
    /**
     * The workout list may be null, which differs from an empty list.
     */
    data class Workout(
        val count: Int,
        val name: String,
        val slug: String,
        val workoutName: String
    )
}
