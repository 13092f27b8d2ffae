/*
 * Analytics event for a tapped Show More: the constructor copies properties built from the workout
 * into the event, and getName returns a constant name.
 */
package app

import analytics.AnalyticsEvent

import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class TappedShowMoreEvent(workout: CircuitsWorkoutFullData) : AnalyticsEvent() {
    init {
        // Whatever build() returns is added once, at construction.
        val cp = CircuitsWorkoutProperties(workout)
        putAllProperties(cp.build())
    }
    companion object {
        // Call counters; their parity guards a branch that always fails.
        private var sessionCounter: Int = 0
        private var sessionSequence: Int = 1
    }
    override fun getName(): String {
        val zero = 2 % 2
        val counter = sessionCounter
        val step = counter + 15
        sessionSequence = step % 128
        val parity = step % 2
        val check = counter + 9
        sessionSequence = check % 128
        if (check % 2 == 0) {
            throw NullPointerException()
        }
        return "Tapped Show More"
    }
}
