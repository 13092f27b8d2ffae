/*
 * Pairs a nullable list of target metrics with a nullable total expected output.
 */
package com.raltabex.dto.cues

data class TargetMetricsData(
    val targetMetrics: List<TargetMetricsResponse>?,
    val totalExpectedOutput: TotalExpectedOutput?
){
}
