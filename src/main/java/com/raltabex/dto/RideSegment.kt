package com.raltabex.dto

import com.raltabex.dto.timeline.SubsegmentV2

/**
 * A segment of a class's timeline (KotshiRideSegmentJsonAdapter): id and start offset are required,
 * the other fields keep these defaults when the JSON has none. Offsets and lengths are in millis.
 */
data class RideSegment(
    val id: String,
    val name: String? = null,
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
    /** KotshiRideSegment_MetricsTypeJsonAdapter's values; NONE for any other. */
    enum class MetricsType {
        CYCLING,
        RUNNING,
        CAESAR,
        FLOOR,
        WALKING,
        NONE,
    }
}
