/*
 * Ties a user's workout to an optional prior workout and movement summary; lastTimeString defaults
 * to null.
 */
package com.raltabex.dto.movements

data class RepTracking(
    val workoutId: String,
    val userId: String,
    val prevWorkoutId: String?,
    val completedMovementsSummaryData: CompletedMovementSummary?,
    val lastTimeString: String? = null
)
