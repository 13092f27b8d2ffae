/*
 * Extension helpers that turn a leaderboard metric into its request argument or analytics label,
 * and supply the default metric list when a caller gives none.
 */
package com.calmevan.social.common.dto

import com.calmevan.social.dto.metrics.LeaderboardMetricArgument

/**
 * Looks the metric up in argumentByMetric, so this returns null for any metric the map does not
 * contain.
 */
fun LeaderboardMetric.toArgument(): LeaderboardMetricArgument? = argumentByMetric[this]

fun LeaderboardMetric.toAnalyticValue(): String = when (this) {
    LeaderboardMetric.TOTAL_TIME_WORKED_OUT -> "Time"
    LeaderboardMetric.DAYS_WITH_A_WORKOUT -> "Days"
    LeaderboardMetric.WORKOUT_COUNT -> "Workouts"
    LeaderboardMetric.CYCLING_DISTANCE -> "Cycling Distance"
    LeaderboardMetric.RUNNING_DISTANCE -> "Running Distance"
    LeaderboardMetric.ROWING_DISTANCE -> "Rowing Distance"
}

/**
 * A null or empty list falls back to DEFAULT_LEADERBOARD_METRICS, while a non-empty list is
 * returned unchanged.
 */
fun List<LeaderboardMetric>?.orDefaultIfNullOrEmpty() = takeIf { !it.isNullOrEmpty() } ?:
    LeaderboardMetric.DEFAULT_LEADERBOARD_METRICS

/**
 * Pairs each metric with the argument constant of the same name.
 */
private val argumentByMetric = mapOf(
    LeaderboardMetric.TOTAL_TIME_WORKED_OUT to LeaderboardMetricArgument.TOTAL_TIME_WORKED_OUT,
    LeaderboardMetric.DAYS_WITH_A_WORKOUT to LeaderboardMetricArgument.DAYS_WITH_A_WORKOUT,
    LeaderboardMetric.WORKOUT_COUNT to LeaderboardMetricArgument.WORKOUT_COUNT,
    LeaderboardMetric.CYCLING_DISTANCE to LeaderboardMetricArgument.CYCLING_DISTANCE,
    LeaderboardMetric.RUNNING_DISTANCE to LeaderboardMetricArgument.RUNNING_DISTANCE,
    LeaderboardMetric.ROWING_DISTANCE to LeaderboardMetricArgument.ROWING_DISTANCE
)
