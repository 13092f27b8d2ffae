package com.raltabex.dto

import com.raltabex.dto.timeline.SubsegmentV2

/**
 * One segment of a class (warm-up, main set, ...), as KotshiRideSegmentJsonAdapter reads it: id,
 * name and startTimeOffset are required, the rest keep these defaults when absent. Offsets and
 * lengths are in milliseconds.
 */
data class RideSegment(
    val id: String,
    val name: String?,
    val startTimeOffset: Long,
    val segmentLength: Long? = null,
    val iconName: String? = null,
    val iconSlug: String? = null,
    val metricsType: MetricsType = MetricsType.NONE,
    val METs: Float = 0.0f,
    val iconUrl: String? = null,
    val isDrill: Boolean = false,
    val subsegmentsV2: List<SubsegmentV2> = emptyList(),
) {
    /** The segment's length, 0 when the class gives none. */
    val length: Long
        get() = segmentLength ?: 0L

    /** The metrics a segment shows, the values that KotshiRideSegment_MetricsTypeJsonAdapter reads. */
    enum class MetricsType {
        CYCLING,
        RUNNING,
        CAESAR,
        FLOOR,
        WALKING,
        NONE,
    }
}
