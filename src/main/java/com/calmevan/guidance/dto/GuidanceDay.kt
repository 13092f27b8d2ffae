package com.calmevan.guidance.dto

import com.raltabex.dto.Ride

/** One day of a guidance week: its recommended ride and the workouts taken on it. */
data class GuidanceDay(
    val day: GuidanceDayKey,
    val displayText: String,
    val rideId: String,
    val status: GuidanceDayStatus,
    val ride: Ride? = null,
    val takenWorkouts: List<TakenWorkout> = emptyList()
)
