/*
 * Pairs workouts with optional stats; zone totals lack a default, so callers must pass them, even
 * as null.
 */
package com.raltabex.dto

import com.raltabex.dto.effortpoints.HeartRateZones

data class WorkoutConsistencyResponse(
    val data: List<Workout>,
    val aggregateStats: List<StatSummary>? = null,
    val totalHeartRateZoneDurations: HeartRateZones?
)
