package com.raltabex.dto.circuits

/**
 * A circuits group as it is sent when the workout ends, as KotshiGymWorkoutDataJsonAdapter reads
 * and writes it; only the group id is required.
 */
data class GymWorkoutData(
    val gymMovementGroupId: String,
    val isCompleted: Boolean = false,
    val totalRounds: Int = 0,
    val gymMovements: List<GymMovementWithWeightsAndReps> = emptyList(),
)
