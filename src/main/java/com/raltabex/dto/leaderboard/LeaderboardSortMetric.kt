package com.raltabex.dto.leaderboard

/** The values that KotshiLeaderboardSortMetricJsonAdapter beside this file reads and writes. */
enum class LeaderboardSortMetric {
    DISTANCE,
    OUTPUT,
}
