/*
 * Carries a web share link and a share id, both non-null strings.
 */
package com.raltabex.workouts.core.dto

data class WorkoutShareResponse(
    val webShareLink: String,
    val workoutShareId: String
)
