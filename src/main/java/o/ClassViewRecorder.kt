/*
 * Counts how many times each ride has been recorded by this instance. Every record call sends a
 * viewed event to the tracker, carrying that running count along with the navigation source and
 * schedule type.
 */
package o

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.api.ScheduledClasses
import com.raltabex.dto.Ride

class ClassViewRecorder @Injectable constructor(private val tracker: EventTracker) {

    /**
     * Keyed by ride id and held only in this instance, so a new recorder starts every id from
     * zero. The map gains one entry per distinct id.
     */
    private val counts = mutableMapOf<String, Int>()

    fun record(
        ride: Ride,
        source: NavigationSource,
        scheduleType: ScheduledClasses.ScheduledClass.ScheduleType,
    ) {
        counterA = (counterB + 71) % 128
        val id = ride.id
        var previous = 0
        val stored = counts[ride.id]
        if (stored != null) {
            val step = counterB + 73
            counterA = step % 128
            previous = stored
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        // The first record of an id stores 1, the next stores 2, and so on.
        counts[id] = previous + 1

        // Starts at 1, then takes the value just stored, so the event carries the count after the
        // increment.
        var count = 1
        val current = counts[ride.id]
        if (current != null) {
            val step = counterA + 25
            counterB = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            count = current
        }

        tracker.trackEvent(
            event = ClassViewedEvent(
                count = count,
                ride = ride,
                navigationSource = source,
                scheduleType = scheduleType
            )
        )
    }

    companion object {

        // Obfuscation counters; the guarded throws above are never reached.
        private var counterB = 0
        private var counterA = 1
    }
}
