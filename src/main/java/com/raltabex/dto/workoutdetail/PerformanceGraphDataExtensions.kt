/*
 * Looks up one target graph metric by slug on PerformanceGraphData.
 */
package com.raltabex.dto.workoutdetail

import com.raltabex.dto.cues.TargetGraphMetrics

@Deprecated("Use targetMetricsPerformanceData on PerformanceGraphData")
fun PerformanceGraphData.getTargetMetricsForSlug(
    slug: String
): TargetGraphMetrics? {
    // Returns the first match, or null when either list is null or nothing matches.
    return targetPerformanceMetrics?.targetGraphMetrics?.find { it.type.slug == slug }
}
