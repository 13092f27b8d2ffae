/*
 * Bundles a workout's pace level, pace intensity ranges, pace distribution and per-intensity
 * target percentages into one immutable value.
 */
package com.raltabex.dto.workoutdetail.metrics

import com.raltabex.dto.PaceIntensityRanges
import com.raltabex.dto.PaceLevelLegacy

/**
 * Each property defaults to null, false or empty, so any subset can be set by name.
 */
data class TargetMetricCompliance(
    val workoutPaceLevel: String? = null,
    val changedPaceLevel: Boolean = false,
    val benchmarkTestDuration: Int? = null,
    val paceIntensitiesMapping: List<PaceIntensityRanges> = emptyList(),
    val recentAverage: Int? = null,
    val pacesDistribution: Map<Int, List<Int>> = emptyMap(),
    val paceIntensitiesTargetCompliancePercentage: Map<String, TargetPercentages> = emptyMap()
)
