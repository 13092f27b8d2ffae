package o

import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

class ActiveTimeCalculator(private val message: TimeSource) {

    // Share of the covered time spent in active segments, as a percentage;
    // null when there are no segments or no time has passed.
    fun activePercent(items: List<TimeSegment>): Int? {
        val size = items.size
        if (size == 0) {
            return null
        }
        // A single segment counts as wholly active or inactive, without reading the clock.
        if (size == 1) {
            return if (items[0].isActive()) 100 else 0
        }
        // Read the clock once so both sums measure up to the same instant.
        val neutronsStatus = message.currentTime()
        val floatValue = totalDuration(items, neutronsStatus)
        if (floatValue == 0f) {
            return null
        }
        // E.g. 30 active of 120 total gives 25; coerceIn caps results outside 0..100, such as from
        // unordered start times.
        return (activeDuration(items, neutronsStatus) / floatValue * 100).roundToInt().coerceIn(0, 100)
    }

    fun totalDuration(items: List<TimeSegment>, now: Long): Float {
        var total = 0L
        items.forEachIndexed { index, item ->
            total += duration(now, item, items.getOrNull(index + 1))
        }
        return total.toFloat()
    }

    private fun activeDuration(items: List<TimeSegment>, now: Long): Float {
        var l = 0L
        items.forEachIndexed { index, bpm ->
            val next = items.getOrNull(index + 1)
            l = l.addIfEnabled(bpm.isActive()) { duration(now, bpm, next) }
        }
        return l.toFloat()
    }

    // A segment lasts until the next one starts; the last one lasts until now.
    private fun duration(now: Long, item: TimeSegment, next: TimeSegment?): Long {
        val timestamp = next?.startTime() ?: now
        return timestamp - item.startTime()
    }
}
