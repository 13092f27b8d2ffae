/*
 * Represents a sleep-stage interval through ActivityCallback, with start and end instants,
 * optional zone offsets, a numeric stage code and a record source. It adds value equality and
 * two-way tables between stage names and codes.
 */
package o

import java.time.Instant
import java.time.ZoneOffset

class SleepSegment(
    private val startTime: Instant,
    private val stageCode: Int,
    private val source: RecordSource,
    private val startOffset: ZoneOffset?,
    private val endOffset: ZoneOffset?,
    private val endTime: Instant,
) : ActivityCallback {
    val stage: Int
        get() = stageCode

    override fun source(): RecordSource {
        return source
    }

    override fun startTime(): Instant {
        return startTime
    }

    override fun endOffset(): ZoneOffset? {
        return endOffset
    }

    override fun endTime(): Instant {
        return endTime
    }

    override fun startOffset(): ZoneOffset? {
        return startOffset
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SleepSegment) {
            return false
        }
        // Two segments are equal only when all six fields match.
        return stageCode == other.stageCode && (startTime() == other.startTime()) && (endOffset() == other.endOffset()) && (endTime() == other.endTime()) && (startOffset() == other.startOffset()) && (source() == other.source())
    }

    /**
     * startTime is left out of the hash, which still keeps equal segments hashing alike. Segments
     * that differ only in start time collide.
     */
    override fun hashCode(): Int {
        var result = stageCode
        result = result * 31 + (endOffset()?.hashCode() ?: 0)
        result = result * 31 + endTime().hashCode()
        result = result * 31 + (startOffset()?.hashCode() ?: 0)
        result = result * 31 + source().hashCode()
        return result
    }

    companion object {
        /**
         * Maps stage names to codes, with "unknown" as 0 and the other stages as 1 to 6.
         */
        @JvmField
        val STAGE_CODES: Map<String, Int> = mapOf(
            "awake" to 1,
            "sleeping" to 2,
            "out_of_bed" to 3,
            "light" to 4,
            "deep" to 5,
            "rem" to 6,
            "unknown" to 0,
        )

        /**
         * Inverts STAGE_CODES. Every code is unique, so no entry is lost; for example, 5 maps back
         * to "deep".
         */
        @JvmField
        val STAGE_NAMES: Map<Int, String> =
            STAGE_CODES.entries.associate { (k, v) -> v to k }
    }
}
