/*
 * Holds a set of filter strings, so duplicates collapse, plus a leaderboard type that may be null.
 */
package com.raltabex.dto.leaderboard.filters

data class FilteredCountsPostPayload(
    val filters: Set<String>,
    val leaderboardType: String?
)
