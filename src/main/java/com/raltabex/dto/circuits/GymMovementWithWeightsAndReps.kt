package com.raltabex.dto.circuits

/**
 * One movement of a circuits group with the rounds logged for it, as
 * KotshiGymMovementWithWeightsAndRepsJsonAdapter reads it.
 */
data class GymMovementWithWeightsAndReps(
    val movementId: String,
    val name: String,
    val rounds: List<GymRoundWithWeightsAndReps> = emptyList(),
) {
    /** One logged round: its number (from 1), the weight and the reps, each absent when not logged. */
    data class GymRoundWithWeightsAndReps(
        val roundNumber: Int,
        val gymWeightData: GymWeightData?,
        val reps: Int?,
    )
}
