package com.raltabex.dto.leaderboard

/** The values that KotshiMetricTypesJsonAdapter beside this file reads and writes. */
enum class MetricTypes {
    HEART_RATE_ZONES,
    UNKNOWN,
}
