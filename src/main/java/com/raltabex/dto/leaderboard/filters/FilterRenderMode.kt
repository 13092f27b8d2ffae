package com.raltabex.dto.leaderboard.filters

/** The values that KotshiFilterRenderModeJsonAdapter beside this file reads and writes. */
enum class FilterRenderMode {
    SamePage,
    NewPage,
}
