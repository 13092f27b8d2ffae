/*
 * Wraps a list of TargetGraphMetrics and is deprecated in favour of TargetMetricsResponse.
 */
package com.raltabex.dto.cues

@Deprecated("Derive data from TargetMetricsResponse")
data class TargetPerformanceMetrics(
    val targetGraphMetrics: List<TargetGraphMetrics>,
)
