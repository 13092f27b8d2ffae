/*
 * Holds the summary of a completed set of movements: counts, a completion percentage, optional
 * volume and repetition totals with previous-workout comparisons, per-target flags and nested
 * summary data.
 */
package com.raltabex.dto.movements

import org.joda.time.DateTime

/**
 * As a data class, equals and hashCode cover every constructor property, and copy shares the same
 * list instances rather than duplicating them.
 */
data class CompletedMovementSummary(
    val numTargetsReached: Int,
    val completionPercentage: Int,
    val numMovements: Int,
    val prevComparisonPercentage: Int?,
    val totalVolume: Int?,
    val prevComparisonVolume: Int?,
    val weightUnit: String?,
    val totalRepetitions: Int?,
    val prevComparisonRepetitions: Int?,
    val prevWorkoutDate: DateTime?,
    val targetsReached: List<Boolean>,
    val longestStreak: Int?,
    val repetitionSummaryData: List<RepetitionSummaryData>,
    val weightInfoSummaryData: WeightInfoSummaryData?,
    val movementAggregateData: List<MovementAggregateDataItem>?,
)
