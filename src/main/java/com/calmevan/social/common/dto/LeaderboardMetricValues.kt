package com.calmevan.social.common.dto

/** The values that KotshiLeaderboardMetricJsonAdapter beside this file reads and writes. */
enum class LeaderboardMetric {
    TOTAL_TIME_WORKED_OUT,
    DAYS_WITH_A_WORKOUT,
    WORKOUT_COUNT,
    CYCLING_DISTANCE,
    RUNNING_DISTANCE,
    ROWING_DISTANCE,
    ;

    companion object {
        /** The three weekly-stats slots' metrics when a team has saved none. */
        val DEFAULT_LEADERBOARD_METRICS = listOf(TOTAL_TIME_WORKED_OUT, DAYS_WITH_A_WORKOUT, WORKOUT_COUNT)
    }
}
