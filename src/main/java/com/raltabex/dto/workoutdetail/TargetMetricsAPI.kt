/*
 * Holds one segment's targets: optional type and metrics, plus required offsets.
 */
package com.raltabex.dto.workoutdetail

import com.raltabex.dto.cues.SegmentTypes
import util.StringDecryptor
import com.raltabex.dto.cues.TargetMetricsType

data class TargetMetricsAPI(
    val segmentType: SegmentTypes?,
    val metrics: List<MetricsAPI>?,
    val offsets: OffsetsAPI
) {
    init {
        StringDecryptor.prepare(4484479671694832170L)
    }
}

/**
 * Returns the first metric whose name matches. A null metrics list is treated as empty, so the
 * result is null rather than an exception.
 */
fun TargetMetricsAPI.metricsRange(name: TargetMetricsType): MetricsAPI? =
    (metrics ?: emptyList()).firstOrNull { it.name == name }
