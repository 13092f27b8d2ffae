/*
 * Sends a RatedEvent to the injected EventTracker, then updates a private counter pair in its
 * companion.
 */
package app

class RatingEventReporter @Injectable constructor(private val tracker : EventTracker) {

    companion object {
        private var sequenceA = 1
        private var sequenceB = 0
    }

    fun trackRated() {
        val i = 2 % 2
        tracker.trackEvent(RatedEvent())
        val i1 = sequenceA + 15
        sequenceB = i1 % 128
        val i2 = i1 % 2
    }
}
