/*
 * Carries the data for one workout's overview as a single immutable value, with small nested types
 * grouping related figures.
 */
package com.raltabex.performance.core.dto

import com.raltabex.dto.FitnessDiscipline
import com.raltabex.dto.RideSegment
import com.raltabex.dto.StatSummary
import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.dto.goal.WorkoutGoal
import com.raltabex.dto.workoutdetail.GraphMetricWithAlternatives
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics

/**
 * Being a data class, equality compares every field and copy() changes single fields; only the two
 * summary lists have defaults, so callers may omit them to get empty lists.
 */
data class WorkoutOverviewModel(
    val fitnessDiscipline: FitnessDiscipline?,
    val hasPaused: Boolean,
    val hasLeaderboardMetrics: Boolean,
    val canShowOverview: Boolean,
    val isCaesarDevice: Boolean,
    val caesarMetrics: CaesarMetrics?,
    val isFreestyle: Boolean,
    val isScenic: Boolean,
    val isCircuit: Boolean,
    val metrics: List<GraphMetricWithAlternatives>,
    val duration: Long,
    val goal: WorkoutGoal?,
    val secondsSincePedalingStart: List<Double>,
    val segmentList: List<RideSegment>?,
    val leaderboard: Leaderboard?,
    val formScore: FormScore,
    val effortScore: EffortScore,
    val movements: Movements?,
    val summaries: List<StatSummary> = emptyList(),
    val averageSummaries: List<StatSummary> = emptyList(),
    val isDistanceScenicRide: Boolean,
) {
    /**
     * Holds two plain counts, completed and total, and checks neither against the other.
     */
    data class Movements(
        val completed: Int,
        val total: Int,
    )

    data class Leaderboard(
        val leaderboardRank: Int,
        val totalLeaderboardUsers: Int,
    )

    /**
     * Both fields default to null, so FormScore() stands for no form data; the model's formScore
     * itself is never null.
     */
    data class FormScore(
        val score: Double? = null,
        val avgScore: Double? = null,
    )

    /**
     * As with FormScore, EffortScore() with no arguments marks a missing score and zones.
     */
    data class EffortScore(
        val score: Double? = null,
        val zones: HeartRateZones? = null,
    )
}
