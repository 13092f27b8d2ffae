/*
 * Bundles workout counts, aggregate stats and highlights as three lists that default to empty,
 * never null.
 */
package com.raltabex.performance.core.dto

import com.raltabex.dto.HighlightDto

data class MonthlyStats(
        val workoutCounts: List<WorkoutCount> = listOf(),
        val aggregateStats: List<AggregateStats> = listOf(),
        val highlights: List<HighlightDto> = listOf()
)
