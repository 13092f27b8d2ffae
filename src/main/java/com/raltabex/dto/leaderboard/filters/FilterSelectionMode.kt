package com.raltabex.dto.leaderboard.filters

/** The values that KotshiFilterSelectionModeJsonAdapter beside this file reads and writes. */
enum class FilterSelectionMode {
    Single,
    Multiple,
}
