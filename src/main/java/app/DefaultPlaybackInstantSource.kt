/*
 * Builds one PlaybackInstantInfo snapshot per call from the playback state store, the time range
 * calculator and the clock. instant() calls label(), count() and offsetSeconds() in argument
 * order, then clock.now(). Each reader pulls current values from the store and casts them, so
 * count() and offsetSeconds() each read the session state separately. The companion counters are
 * shared by every instance and rewritten on each call.
 */
package app

import com.calmevan.playback.time.common.dto.PlaybackInstantInfo

class DefaultPlaybackInstantSource @Injected constructor(
    private val clock: TimeProvider,
    private val source: PlaybackStateStore,
    private val timeRange: TimeRangeCalculator
) : PlaybackInstantSource {

    companion object {
        // The two counters always keep opposite parity, so every parity check below takes a fixed branch.
        private var flag = 1
        private var slot = 0
    }

    /**
     * The clock is read only after all three store readers have run.
     */
    override fun instant(): PlaybackInstantInfo {
        val info = PlaybackInstantInfo(
            label(),
            count(),
            offsetSeconds(),
            clock.now()
        )
        val j = slot + 77
        flag = j % 128
        if (!(j % 2 == 0)) {
        } else {
            val k = 83 / 0
        }
        return info
    }

    private fun label(): String {
        val cancelValue = flag
        val i2 = cancelValue + 81
        slot = i2 % 128
        val value: String
        if (!(i2 % 2 != 0)) {
            // A null or non-String label value makes this cast throw.
            value = source.labelState().value as String
        } else {
            value = source.labelState().value as String
            (null as Any?)!!.hashCode()
        }
        val i = flag + 63
        slot = i % 128
        i % 2
        return value
    }

    /**
     * Returns 1 for SessionStatus.Second, 0 for First, and null for any other or missing status;
     * marker moves off 24 only for Second, so the first branch means Second.
     */
    private fun count(): Int? {
        val status = source.sessionState().value as SessionStatus?
        var marker: Int? = 24
        if (status is SessionStatus.Second) {
            marker = 36
        }
        return if (marker != 24) {
            val i = slot + 71
            flag = i % 128
            i % 2
            1
        } else if (status is SessionStatus.First) {
            val j = slot + 93
            flag = j % 128
            0
        } else {
            null
        }
    }

    /**
     * Returns 0 unless the session status, the timeline and the position are all present;
     * otherwise it returns the session start's offset minus the position's offset, in seconds.
     */
    private fun offsetSeconds(): Int {
        val referenceTime = source.sessionState().value as SessionStatus?
        val holder = source.timelineState().value as TimelineHolder?
        val region: Timeline?
        if (holder != null) {
            region = holder.timeline()
        } else {
            region = null
            val n = slot + 111
            flag = n % 128
            n % 2
        }
        val skipDuration =
            source.positionState().value as TimePoint?
        var j = 0
        if (referenceTime != null) {
            val i = flag + 105
            slot = i % 128
            i % 2
            if (region != null) {
                val k = flag + 17
                slot = k % 128
                if (!(k % 2 == 0)) {
                    val m = 19 / 0
                    if (skipDuration == null) {
                        return j
                    }
                } else if (skipDuration == null) {
                    return j
                }
                // For example, a start offset of 120 s and a position offset of 45 s give 75.
                j = timeRange.offset(referenceTime.startPoint(), region).getSeconds() - timeRange.offset(skipDuration, region).getSeconds()
            }
        }
        return j
    }
}
