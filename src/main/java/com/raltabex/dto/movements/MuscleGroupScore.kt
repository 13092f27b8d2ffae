/*
 * Holds a muscle group's score, percentage and bucket for serialization.
 */
package com.raltabex.dto.movements

import java.io.Serializable

/**
 * Only muscleGroup can be reassigned after construction.
 */
data class MuscleGroupScore(
    var muscleGroup: String,
    val score: Double,
    val percentage: Double,
    val bucket: Int,
    val displayName: String = ""
) : Serializable
