package app

import com.raltabex.dto.timeline.SubsegmentV2

/**
 * One segment of a class timeline, as the timeline drawer and the muscle subsegment helpers read it.
 */
interface TimelineSegment {

    /**
     * The segment's subsegments; null when the segment has none.
     */
    fun subsegments(): List<SubsegmentV2>?

    /**
     * True while this segment is the one playing.
     */
    fun isCurrent(): Boolean
}
