/*
 * Bundles summary, average-summary and graph metric lists with ride segments and target metrics
 * into one data class with generated equality and copy.
 */
package com.raltabex.dto.workoutdetail

import com.raltabex.dto.RideSegment
import com.raltabex.dto.cues.TargetMetricsResponse

data class PerformanceGraphInfo(
    val summaries: List<BaseMetricInfo>,
    val averageSummaries: List<BaseMetricInfo>,
    val graphs: List<BaseMetricInfo>,
    val segmentList: List<RideSegment>,
    val targetMetrics: List<TargetMetricsResponse>
)
