/*
 * Carries leaderboard request parameters as an immutable value usable wherever a
 * LeaderboardPayload is expected.
 */
package com.raltabex.dto.leaderboard

/**
 * Only the last two fields default to null, so constructors must pass every other field, including
 * the nullable ones.
 */
data class LeaderboardPostPayload(
    val raltabexId: String,
    val rideId: String?,
    val extraWorkoutId: String,
    val workoutId: String?,
    val rank: Int?,
    val pageSize: Int,
    val leaderboardType: String,
    val filter: List<String>,
    val includeHeartRate: Boolean,
    val secondsSincePedalingStart: Long? = null,
    val lastPacket: LastPacket? = null
) : LeaderboardPayload
