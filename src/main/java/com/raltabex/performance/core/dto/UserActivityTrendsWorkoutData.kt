/*
 * Holds a user's activity-trend workout results as one immutable value, with the equality and copy
 * methods Kotlin generates for data classes.
 */
package com.raltabex.performance.core.dto

import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.movements.MuscleGroupScore

/**
 * Each list defaults to empty, but the nullable heart-rate total has no default, so every caller
 * must pass it, even as null.
 */
data class UserActivityTrendsWorkoutData(
    val muscleGroupScore: List<MuscleGroupScore> = emptyList(),
    val aggregateStats: List<AggregateStats> = emptyList(),
    val data: List<ActivityTrendWorkoutData> = emptyList(),
    val totalHeartRateZoneDurations: HeartRateZones?
)
