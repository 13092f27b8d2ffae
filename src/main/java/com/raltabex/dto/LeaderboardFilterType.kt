package com.raltabex.dto

/** The values that KotshiLeaderboardFilterTypeJsonAdapter beside this file reads and writes. */
enum class LeaderboardFilterType {
    DEFAULT,
    ESPN,
}
