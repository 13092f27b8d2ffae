/*
 * Holds one ride's daily workout summary: completion counts, optional participants, stats and
 * class details, and an integer expiry.
 */
package com.calmevan.workoutoftheday.core.dto

/**
 * As a data class, its equals, hashCode and copy cover all seven properties, and the three
 * nullable ones may be null.
 */
data class WorkoutOfTheDay(
    val rideId: String,
    val totalCompletedByUser: Int,
    val totalCompletedByCommunityToday: Int,
    val completedParticipants: List<CompletedParticipant>?,
    val completedStats: CompletedStats?,
    val classInfo: WorkoutOfTheDayClassDetails?,
    val expiresAt: Int
)
