/*
 * Holds leaderboard items, a total count and next and previous values, reading the JSON keys
 * "data" and "total" into renamed properties.
 */
package com.raltabex.dto

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable, and next and previous are plain Ints with no JSON renaming.
 */
data class PerformanceLeaderboard(
    @param:JsonProperty("data")
    val performanceLeaderboardItems: List<PerformanceLeaderboardItem>?,
    @param:JsonProperty("total")
    val totalWorkouts: Int?,
    val next: Int?,
    val previous: Int?,
)
