package com.calmevan.guidance.dto

/** A workout taken on a guidance day. */
data class TakenWorkout(
    val rideId: String?,
    val workoutId: String,
    val takenAt: Long,
    val ride: TakenWorkoutInfo
)
