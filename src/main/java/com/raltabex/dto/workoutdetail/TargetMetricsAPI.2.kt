package com.raltabex.dto.workoutdetail

import com.raltabex.dto.cues.TargetMetricsType

/**
 * A null metrics list counts as empty; returns the first entry with that name, or null.
 */
fun TargetMetricsAPI.metricsRange(name: TargetMetricsType): MetricsAPI? =
    (metrics ?: emptyList()).firstOrNull { it.name == name }
