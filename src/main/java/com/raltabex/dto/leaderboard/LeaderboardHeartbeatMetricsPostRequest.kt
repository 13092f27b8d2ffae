/*
 * Data holder pairing a ride and workout identifier with an integer maximum leaderboard lag.
 */
package com.raltabex.dto.leaderboard

data class LeaderboardHeartbeatMetricsPostRequest(
    val rideId: String,
    val workoutId: String,
    val maxLeaderboardLag: Int
)
