package com.raltabex.dto.leaderboard

/** A page of leaderboard rows, as KotshiLeaderboardDataJsonAdapter reads and writes it. */
data class LeaderboardData(
    val data: List<LeaderboardRowData>,
    val extraWorkout: LeaderboardRowData,
    val startRank: Int,
    val endRank: Int,
    val count: Int,
    val total: Int,
    val allTimeLbSize: Int?,
    val allTimeRank: Int?
)
