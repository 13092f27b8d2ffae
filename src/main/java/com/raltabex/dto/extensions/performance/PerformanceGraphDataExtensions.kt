/*
 * Null-tolerant checks on PerformanceGraphData that decide which kinds of content are present;
 * each returns false for a null receiver, and doesStatsOrHrmDataExist combines the stats and
 * heart-rate checks.
 */
package com.raltabex.dto.extensions.performance

import com.raltabex.dto.workoutdetail.PerformanceGraphData

fun PerformanceGraphData?.doesGraphDataExist(): Boolean =
    this?.secondsSincePedalingStart?.isNotEmpty() == true &&
            this.metrics.isNotEmpty()

/**
 * True when summaries or averageSummaries has an entry with a non-null value; null or empty lists
 * count as absent.
 */
fun PerformanceGraphData?.doesStatsDataExist(): Boolean {
    return this?.summaries?.any { it.value != null } == true ||
            this?.averageSummaries?.any { it.value != null } == true
}

fun PerformanceGraphData?.doesSpecialStatsExist(): Boolean {
    this ?: return false
    return this.caesarMetrics?.detail?.score != null ||
            this.effortZones != null
}

fun PerformanceGraphData?.doesHeartRateDataExist(): Boolean =
    this?.metrics?.any { !it.heartRateZones.isNullOrEmpty() } == true

fun PerformanceGraphData?.doesStatsOrHrmDataExist(): Boolean =
    this != null && (this.doesStatsDataExist() || this.doesHeartRateDataExist())

/**
 * Each metric scores 1 for non-empty values, plus 1 if it is heart_rate with zones; the result is
 * true only when the total exceeds 1, so a single heart_rate metric with both already counts 2.
 */
fun PerformanceGraphData?.hasMultipleMetricsGraphs(): Boolean =
    this?.metrics?.map {
        var result = 0
        if (it.values.isNotEmpty()) {
            result++
        }
        if (it.slug == "heart_rate" && !it.heartRateZones.isNullOrEmpty()) {
            result++
        }
        result
    }?.sum()?.let {
        it > 1
    } == true
