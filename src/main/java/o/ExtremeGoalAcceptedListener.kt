/*
 * Logs an "extreme-goal-accepted" event with a payload from EventPayload.create() through the
 * injected EventLogger each time onAccepted runs.
 */
package o

class ExtremeGoalAcceptedListener @InjectConstructor constructor(
    private val eventLogger: EventLogger
) {
    /**
     * Call once per acceptance; the event is logged before any other work in either branch.
     */
    fun onAccepted() {
        val i = primaryCounter + 113
        secondaryCounter = i % 128
        if (i % 2 == 0) {
            this.eventLogger.logEvent("extreme-goal-accepted", EventPayload.create())
        } else {
            this.eventLogger.logEvent("extreme-goal-accepted", EventPayload.create())
            val fault = 85 / 0
        }
        val i2 = secondaryCounter + 75
        primaryCounter = i2 % 128
    }

    companion object {
        // Counters feeding opaque branch predicates; the odd branch faults on purpose.
        private var primaryCounter = 1
        private var secondaryCounter = 0
    }
}
