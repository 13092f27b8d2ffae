/*
 * Carries one user's per-aspect scores for a workout as an immutable, Java-serializable value.
 */
package com.raltabex.dto

import java.io.Serializable

/**
 * Only the caption, explicit and caption-issue fields may be null.
 */
data class Rating (
    val userId: String,
    val workoutId: String,
    val overallRating: Int,
    val classRating: Int,
    val playlistRating: Int,
    val streamRating: Int,
    val captionRating: Int?,
    val difficultyRating: Int,
    val coachRating: Int,
    val explicitRating: Int?,
    val captionQualityIssues: List<String>?
): Serializable
