/*
 * Holds a required workout id and leaderboard type, plus a maxTimeInClb string that may be null.
 */
package com.raltabex.dto.leaderboard.filters

data class FiltersPostPayload(
    val workoutId: String,
    val leaderboardType: String,
    val maxTimeInClb: String?
)
