package com.raltabex.dto

/**
 * Performance Leaderboard Item
 * 
 * Represents a single entry on the performance leaderboard.
 */
data class PerformanceLeaderboardItem(
    val username: String?,
    val avatar: String?,
    val location: String?,
    val gender: Gender?,
    val age: Int?,
    val rank: Int,
    val totalWork: Double,
    val workoutId: String,
    val userId: String?
)
