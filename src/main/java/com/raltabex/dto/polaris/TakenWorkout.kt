package com.raltabex.dto.polaris

import protection.StringDecryptor

/**
 * Represents a Workout in the user's taken workouts.
 */
data class TakenWorkout(
    val workoutId: String,
    val rideData: TakenWorkoutRide? = null,
    val imageUrl: String? = null,
    val title: String? = null,
    val takenAt: Long? = null,
    val isInPlan: Boolean = false
) {
    /**
     * This runs for every instance, copy() included. isInPlan is false when omitted.
     */
    init {
        StringDecryptor.initialize(1693603469793706669L)
    }
}
