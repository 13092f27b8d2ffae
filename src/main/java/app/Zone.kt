/*
 * Turns a Segment's start, end and a playback position into Seconds offsets measured against an
 * Anchor, then classifies the position into a Phase. getZone computes these offsets and passes
 * them to diff; with an absolute anchor the position is wall-clock time since the anchor, not the
 * caller's seconds.
 */
package app

import org.joda.time.DateTime
import org.joda.time.Seconds

class Zone @InjectConstructor constructor() {

    /**
     * An explicit start wins; otherwise an absolute anchor with a time gives the seconds from it
     * to the segment start (anchor 10:00:00, start 10:01:30 gives 90); otherwise zero.
     */
    fun startOffset(segment: Segment, anchor: Anchor): Seconds =
        segment.explicitStart()
            ?: (anchor as? Anchor.Absolute)?.time?.let { Seconds.secondsBetween(it, segment.startTime()) }
            ?: Seconds.ZERO

    /**
     * Without an explicit end, start plus duration: 90 + 60 gives 150.
     */
    fun endOffset(segment: Segment, anchor: Anchor): Seconds =
        segment.explicitEnd() ?: startOffset(segment, anchor).plus(segment.duration())

    fun secondsFor(seconds: Int, anchor: Anchor): Seconds = when (anchor) {
        is Anchor.Absolute -> anchor.time?.let { secondsSince(it) } ?: Seconds.ZERO
        else -> Seconds.seconds(seconds)
    }

    private fun diffSeconds(seconds: Int, anchor: Anchor, segment: Segment): Seconds =
        secondsFor(seconds, anchor).minus(startOffset(segment, anchor))

    /**
     * Thresholds are tested in order, and a null offset4 means no upper bound; e.g. 100 against 90
     * and 150 gives STARTED.
     */
    fun diff(offset1: Seconds, offset2: Seconds, offset3: Seconds, offset4: Seconds? = null): Phase =
        when {
            offset1 < offset2 -> Phase.PRE_START
            offset1 < offset3 -> Phase.STARTED
            offset1 < (offset4 ?: Seconds.MAX_VALUE) -> Phase.COMPLETED
            else -> Phase.VIDEO_END
        }

    fun getZone(segment: Segment, seconds: Int, anchor: Anchor, useOffsets: Boolean): Phase {
        val offset1 = secondsFor(seconds, anchor)
        val offset2 = startOffset(segment, anchor)
        // With useOffsets, the third threshold is the segment length: end 150 minus start 90 gives
        // 60.
        val offset3 = if (useOffsets)  endOffset(segment, anchor).minus(offset2)
                      else             endOffset(segment, anchor)
        return diff(offset1, offset2, offset3, segment.endMarker())
    }

    fun getArea(seconds: Seconds, segment: Segment, anchor: Anchor): Int =
        startOffset(segment, anchor).seconds + seconds.seconds

    /**
     * A null s2 yields Int.MAX_VALUE as an unbounded result.
     */
    fun calculatePropertiesBySeconds(s1: Int, s2: Seconds?): Int =
        if (s2 != null) s1 + s2.seconds else Int.MAX_VALUE

    private fun secondsSince(time: DateTime): Seconds = Seconds.secondsBetween(time, DateTime.now())

    // Only relative anchors measure elapsed time from the segment's own start.
    fun elapsedSinceStart(segment: Segment, anchor: Anchor): Seconds? =
        if (anchor is Anchor.Relative) secondsSince(segment.startTime()) else null

    /**
     * Position relative to the segment start: 100 minus a start offset of 90 gives 10.
     */
    fun getGrid(seconds: Int, anchor: Anchor, segment: Segment): Seconds =
        diffSeconds(seconds, anchor, segment)
}
