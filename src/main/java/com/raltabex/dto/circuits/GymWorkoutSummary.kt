package com.raltabex.dto.circuits

/**
 * The summary of a circuits workout, as KotshiGymWorkoutSummaryJsonAdapter reads it; fields the
 * JSON lacks keep these defaults.
 */
data class GymWorkoutSummary(
    val totalReps: Int = 0,
    val weightsUsed: List<GymWeightData> = emptyList(),
    val milestones: List<GymMilestone> = emptyList(),
    val workoutDetails: List<GymWorkoutDetail> = emptyList(),
) {
    /** A milestone reached in the workout (KotshiGymWorkoutSummary_GymMilestoneJsonAdapter). */
    data class GymMilestone(
        val name: String,
        val movementNames: List<String>,
        val thumbnail: String,
        val milestoneData: Float,
        val milestoneUnit: String,
    )

    /** One group of the workout with its score (KotshiGymWorkoutSummary_GymWorkoutDetailJsonAdapter). */
    data class GymWorkoutDetail(
        val gymMovementGroupId: String,
        val completionScore: Int,
        val name: String,
        val totalRounds: Int,
        val split: String?,
        val movements: List<GymMovementWithWeightsAndReps>,
    )
}
