/*
 * Holds totals of repetitions and volume plus the completed movements, and any of them may be
 * null.
 */
package com.raltabex.dto.movements

data class MovementTrackerStats(
    val totalRepetitions: Int?,
    val totalVolume: Double?,
    val completedMovements: List<TrackedMovement>?
)
