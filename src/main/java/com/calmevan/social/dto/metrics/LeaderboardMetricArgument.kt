package com.calmevan.social.dto.metrics

/** The values that KotshiLeaderboardMetricArgumentJsonAdapter beside this file reads and writes. */
enum class LeaderboardMetricArgument {
    TOTAL_TIME_WORKED_OUT,
    DAYS_WITH_A_WORKOUT,
    WORKOUT_COUNT,
    CYCLING_DISTANCE,
    RUNNING_DISTANCE,
    ROWING_DISTANCE,
}
