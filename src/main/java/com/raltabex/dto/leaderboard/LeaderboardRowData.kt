/*
 * Leaderboard row data: workout id and rank, plus total work, heart-rate zone and pause flag, any
 * of which may be null.
 */
package com.raltabex.dto.leaderboard

data class LeaderboardRowData(
    val workoutId: String,
    val totalWork: Double?,
    val lbRank: Int,
    val hrCurrentZone: Int?,
    val hasPaused: Boolean?
)
