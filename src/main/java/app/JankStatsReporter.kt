/*
 * Turns frame counts for a named UI area into a single "Jank Stats" event sent through the
 * injected EventSender. Along with the raw counts and the duration in seconds, the event carries
 * the jank share as a percentage. It also carries whether this reporter instance is reporting that
 * area for the first time, tracked in an insertion-ordered set wrapped for synchronized access.
 */
package app

import java.util.Collections
import java.util.LinkedHashSet

import kotlin.time.Duration
import kotlin.time.DurationUnit

class JankStatsReporter @InjectConstructor constructor(private val eventSender: EventSender) {
    /**
     * Remembers the areas this reporter has already reported. add returns true only on the first
     * insertion of a given name, and that result becomes the first-time flag.
     */
    private val seenAreas: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    // Sends a jank report for a UI area; nothing is sent when no frames were counted.
    fun reportJank(area: String, reason: String, totalFrames: Int, jankFrames: Int, duration: Duration) {
        val i = sideCounter + 7
        valueCounter = i % 128
        val i1 = i % 2
        // Guards the percentage below. With zero total frames the double division would give NaN
        // or infinity rather than throw, so such calls send nothing and do not mark the area as
        // seen.
        if (totalFrames <= 0) {
            val i3 = sideCounter + 53
            valueCounter = i3 % 128
            val i5 = i3 % 2
            return
        }
        // Example: a duration of 1500 milliseconds becomes 1.5.
        val seconds = duration.toDouble(DurationUnit.SECONDS)
        // Example: 12 jank frames out of 240 gives 12.0 / 240 * 100.0 = 5.0. seenAreas.add runs
        // while the map is built, so an area counts as seen only once an event for it is actually
        // sent.
        eventSender.sendEvent(
            "Jank Stats",
            area + " Jank Stats Report",
            mapOf(
                "UI Area" to area,
                "Reason" to reason,
                "Jank Frame Count" to jankFrames,
                "Total Frame Count" to totalFrames,
                "Jank Frame Percentage" to jankFrames.toDouble() / totalFrames * 100.0,
                "Duration in Seconds" to seconds,
                "First Time For App Instance" to seenAreas.add(area),
            ),
        )
    }

    companion object {
        // Parity counters that steer the branches in this class.
        private var sideCounter: Int = 0

        private var valueCounter: Int = 1

        init {
            val i = sideCounter + 27
            valueCounter = i % 128
            if (i % 2 == 0) {
                try {
                    val length = (null as Array<*>?)!!.size
                } catch (exception: Throwable) {
                    throw exception
                }
            }
        }
    }
}
