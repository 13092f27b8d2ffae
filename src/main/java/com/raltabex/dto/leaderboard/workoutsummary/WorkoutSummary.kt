/*
 * Holds one workout's summary as an immutable value: each measured quantity is a
 * PerformanceDataElement, with calories, total work and distance always required and every other
 * metric nullable, alongside optional effort-zone, score, segment, split and target-compliance
 * data.
 */
package com.raltabex.dto.leaderboard.workoutsummary

import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import com.raltabex.dto.leaderboard.PerformanceDataElement
import com.raltabex.dto.leaderboard.workoutsummary.distancesplit.SplitRecord
import com.raltabex.dto.workoutdetail.metrics.TargetMetricCompliance

/**
 * Being a data class, its equality, hashCode, toString and copy all cover every constructor
 * property. The trailing five default to null, or to an empty list for segments, so callers may
 * omit them. Since id is nullable while workoutId is not, a summary can exist without its own id.
 * To change one field, use copy, which returns a new instance.
 */
data class WorkoutSummary(
    val id: String?,
    val workoutId: String,
    val maxPower: PerformanceDataElement?,
    val avgPower: PerformanceDataElement?,
    val power: PerformanceDataElement?,
    val calories: PerformanceDataElement,
    val totalWork: PerformanceDataElement,
    val avgCadence: PerformanceDataElement?,
    val maxCadence: PerformanceDataElement?,
    val cadence: PerformanceDataElement?,
    val avgResistance: PerformanceDataElement?,
    val maxResistance: PerformanceDataElement?,
    val resistance: PerformanceDataElement?,
    val speed: PerformanceDataElement?,
    val maxSpeed: PerformanceDataElement?,
    val avgSpeed: PerformanceDataElement?,
    val avgPace: PerformanceDataElement?,
    val avgSplitPace: PerformanceDataElement?,
    val avgStrokeRate: PerformanceDataElement?,
    val maxStrokeRate: PerformanceDataElement?,
    val elevation: PerformanceDataElement?,
    val distance: PerformanceDataElement,
    val avgIncline: PerformanceDataElement?,
    val maxIncline: PerformanceDataElement?,
    val avgHeartRate: PerformanceDataElement?,
    val maxHeartRate: PerformanceDataElement?,
    val strokeCount: PerformanceDataElement?,
    val appleWatchTotalCalories: PerformanceDataElement?,
    val appleWatchActiveCalories: PerformanceDataElement?,
    val effortZones: WorkoutSummaryEffortPointData?,
    val duration: Long? = null,
    val fmScore: Double? = null,
    val segments: List<FormRatingSegments> = emptyList(),
    val splits: SplitRecord? = null,
    val targetMetricsCompliance: TargetMetricCompliance? = null,
) {
}
