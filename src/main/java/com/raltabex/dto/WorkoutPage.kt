package com.raltabex.dto

import org.joda.time.DateTime

/**
 * One workout of a page of workouts, as KotshiWorkoutPageJsonAdapter reads it: the workout id is
 * required, createdAt stays null when the JSON lacks it.
 */
data class WorkoutPage(
    val workoutId: String,
    val createdAt: DateTime? = null,
)
