@file:JvmName("TargetMetricsResponseKt")

package com.raltabex.dto.cues

/**
 * Returns the metric range based on the metric type passed in. If there were multiple metrics,
 * we return the range for the first one.
 *
 * @param name The name of the type of TargetMetricsRange we want
 * @return [TargetMetricsRange] if found else null
 */
fun TargetMetricsResponse.metricsRange(name: TargetMetricsType): TargetMetricsRange? {
    // Linear scan on every call; an empty metrics list returns null without error.
    return metrics.firstOrNull { it.name == name }
}
