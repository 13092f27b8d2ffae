/*
 * Pairs a workout's total effort points with its heart-rate zone durations as one Serializable
 * value.
 */
package com.raltabex.dto.effortpoints

import java.io.Serializable

data class WorkoutSummaryEffortPointData(
    val totalEffortPoints: Double,
    val heartRateZoneDurations: HeartRateZones
): Serializable
