package com.raltabex.dto.leaderboard.filters

/** The values that KotshiFilterItemTypeJsonAdapter beside this file reads and writes. */
enum class FilterItemType {
    Default,
    Tags,
}
