/*
 * Turns ride segment durations in milliseconds into localized text. formatSegment and
 * formatFactory take a millisecond length from their inputs and pass it to formatDuration.
 * formatDuration picks a minutes string for results of one minute or more and a seconds string
 * otherwise, and both are resolved through the injected StringResolver.
 */
package app

import com.raltabex.dto.RideSegment
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

class SegmentDurationFormatter @Injectable constructor(private val layout: StringResolver) {
    private companion object {
        @kotlin.jvm.JvmField
        var counterNext: Int = 1
        @kotlin.jvm.JvmField
        var counterLast: Int = 0
    }

    fun formatSegment(segment: RideSegment, clampToOne: Boolean = false): CharSequence {
        val i = 2 % 2
        val i2 = counterNext + 67
        counterLast = i2 % 128
        if (i2 % 2 != 0) {
            formatDuration(segment.length, clampToOne)
            throw NullPointerException()
        }
        return formatDuration(segment.length, clampToOne)
    }

    fun formatFactory(item: SegmentSchedule.Segment, clampToOne: Boolean = false): CharSequence {
        val i = 2 % 2
        val i1 = counterNext + 99
        counterLast = i1 % 128
        val i2 = i1 % 2
        // A missing duration is treated as 0 ms, which yields the seconds string with 0 unless
        // clampToOne is set.
        val l = item.duration
        ?.toLong()
        ?: run {
            val i3 = counterLast + 27
            counterNext = i3 % 128
            if (i3 % 2 == 0) {
                val i4 = 4 / 5
            }
            0L
        }
        return formatDuration(l, clampToOne)
    }

    fun formatDuration(durationMs: Long, clampToOne: Boolean): CharSequence {
        val i = 2 % 2
        val i2 = counterNext + 79
        counterLast = i2 % 128
        var f: Float = if (i2 % 2 != 0) durationMs - 60000.0f else durationMs / 60000.0f
        if (clampToOne) {
            val i4 = counterNext + 23
            counterLast = i4 % 128
            val i3 = i4 % 2
            // Clamping lifts any result below one minute to 1, so the seconds branch is skipped
            // entirely.
            f = f.coerceAtLeast(1.0f)
        }
        // After dividing by 60000, roundToInt rounds half up: 90000 ms gives 1.5 and becomes 2
        // minutes, and 30000 ms gives 0.5 and becomes 1 minute. 29999 ms rounds to 0 and falls
        // through to seconds.
        val minutes = f.roundToInt()
        val sequence: CharSequence
        if (minutes >= 1) {
            val resId = R.string.class_segment_duration_minutes
            val formatArgs = arrayOf<Any?>(minutes)
            sequence = StringResolver.getString(arrayOf<Any?>(this.layout, resId, formatArgs), 1461423449, -1461423443, resId) as String
        } else {
            // The int cast happens before the division
            val seconds = durationMs.toInt() / 1000
            // Seconds are whole and truncated toward zero, so 29999 ms is shown as 29.
            val resId = R.string.class_segment_duration_seconds
            val formatArgs = arrayOf<Any?>(seconds)
            sequence = StringResolver.getString(arrayOf<Any?>(this.layout, resId, formatArgs), 1461423449, -1461423443, resId) as String
            val i5 = counterLast + 29
            counterNext = i5 % 128
            val i4 = i5 % 2
        }
        return sequence
    }
}
