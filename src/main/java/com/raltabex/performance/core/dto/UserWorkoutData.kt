/*
 * Holds workout results like the trend variant, but without per-trend entries.
 */
package com.raltabex.performance.core.dto

import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.movements.MuscleGroupScore

/**
 * Lists default to empty, while the heart-rate total must be passed explicitly, possibly as null.
 */
data class UserWorkoutData(
    val muscleGroupScore: List<MuscleGroupScore> = emptyList(),
    val aggregateStats: List<AggregateStats> = emptyList(),
    val totalHeartRateZoneDurations: HeartRateZones?
)
