package com.raltabex.dto.workoutdetail

import com.raltabex.dto.cues.SegmentTypes
import util.StringDecryptor

/**
 * offsets is the only non-null field; the adapter throws when it is missing.
 */
data class TargetMetricsAPI(
    val segmentType: SegmentTypes?,
    val metrics: List<MetricsAPI>?,
    val offsets: OffsetsAPI
) {
    init {
        StringDecryptor.prepare(4484479671694832170L)
    }
}
