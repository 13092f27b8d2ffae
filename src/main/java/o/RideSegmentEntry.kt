/*
 * Holds one ride segment's title, description, start offset and metrics type.
 */
package o

import com.raltabex.dto.RideSegment

data class RideSegmentEntry(
    val title: String,
    @JvmField val startOffset: Long,
    val description: String,
    val metricsType: RideSegment.MetricsType
)
