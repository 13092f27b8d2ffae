/*
 * Holds the data behind a workout's performance graph: a time axis, graph metrics, stat summaries,
 * segments, target and split data, location series and muscle-group scores. Flags carry defaults,
 * so a partial response still builds. Two helpers answer display questions from the held lists.
 */
package com.raltabex.dto.workoutdetail

import com.calmevan.dto.adapter.SecondsInJsonToBeDeserializedAsMillis
import com.raltabex.dto.RideSegment
import com.raltabex.dto.StatSummary
import com.raltabex.dto.cues.TargetMetricsPerformanceData
import com.raltabex.dto.cues.TargetMetricsType
import com.raltabex.dto.cues.TargetPerformanceMetrics
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import com.raltabex.dto.movements.MuscleGroupScore
import com.raltabex.dto.workoutdetail.metrics.CaesarMetrics
import com.raltabex.dto.workoutdetail.metrics.TargetMetricCompliance

/**
 * Most nullable fields have no default and must be passed explicitly. Only caesarMetrics and
 * targetMetricsCompliance default to null. summaryAvailable and performanceGraphAvailable default
 * to true, while the other flags default to false.
 */
data class PerformanceGraphData(
    val secondsSincePedalingStart: List<Double>,
    val metrics: List<GraphMetricWithAlternatives>,
    val summaries: List<StatSummary>,
    val averageSummaries: List<StatSummary>,
    val isClassPlanShown: Boolean = false,
    val hasAppleWatchMetrics: Boolean = false,
    val segmentList: List<RideSegment>?,
    @SecondsInJsonToBeDeserializedAsMillis
    val duration: Long,
    @Deprecated("Use targetMetricsPerformanceData")
    val targetPerformanceMetrics: TargetPerformanceMetrics?,
    val targetMetricsPerformanceData: TargetMetricsPerformanceData?,
    val effortZones: WorkoutSummaryEffortPointData?,
    val caesarMetrics: CaesarMetrics? = null,
    val targetMetricsCompliance: TargetMetricCompliance? = null,
    val splitsData: SplitsData?,
    val splitsMetrics: SplitsMetrics?,
    val muscleGroupScore: List<MuscleGroupScore>?,
    val fromLocalCache: Boolean = false,
    val locationData: List<LocationSeries> = emptyList(),
    val isLocationDataAccurate: Boolean = false,
    val summaryAvailable: Boolean = true,
    val performanceGraphAvailable: Boolean = true
) {
    /**
     * A null list and an empty list both give false, because the nullable Boolean is compared with
     * true.
     */
    fun canShowBodyActivity(): Boolean = muscleGroupScore?.isNotEmpty() == true
    fun hasTargetMetricType(type: TargetMetricsType): Boolean {
        val targetMetrics = this.targetMetricsPerformanceData?.targetMetrics
        // Returns true when any target-metrics entry holds a metric whose name equals type.
        // Missing data or a missing targetMetrics list falls through the elvis to false.
        return targetMetrics?.any { response ->
            response.metrics.any { it.name == type }
        } ?: false
    }
}
