package com.raltabex.dto

// Data class for a gym workout's movements and completion score
data class GymWorkoutData(
    val gymMovementGroupId: String,
    val movementIds: List<String>,
    val completionScorePercent: Int
)
