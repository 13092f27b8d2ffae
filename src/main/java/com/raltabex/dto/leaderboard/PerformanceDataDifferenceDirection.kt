package com.raltabex.dto.leaderboard

/** The values that KotshiPerformanceDataDifferenceDirectionJsonAdapter beside this file reads and writes. */
enum class PerformanceDataDifferenceDirection {
    UP,
    DOWN,
}
