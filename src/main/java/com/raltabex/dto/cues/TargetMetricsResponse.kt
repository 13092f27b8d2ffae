package com.raltabex.dto.cues

/**
 * Represents the target metrics for a segment.
 */
data class TargetMetricsResponse(
    val segmentType: SegmentTypes,
    val offsets: TargetMetricsOffsets,
    val metrics: List<TargetMetricsRange>
)
