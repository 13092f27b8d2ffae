/*
 * Logs three fixed goal events, each stamped with the current time from EventTimestamps at the
 * moment of the call.
 */
package o

class GoalEventReporter @Injected constructor(private val logger: EventLogger) {

    fun reportAccepted() {
        logger.log(EVENT_ACCEPTED, EventTimestamps.now())
    }

    fun reportUpdateConfirmed() {
        logger.log(EVENT_UPDATE_CONFIRMED, EventTimestamps.now())
    }

    fun reportRemoveConfirmed() {
        logger.log(EVENT_REMOVE_CONFIRMED, EventTimestamps.now())
    }

    /**
     * The logger receives these exact strings, so changing one changes the recorded event name.
     */
    private companion object {
        private const val EVENT_ACCEPTED = "extreme-goal-accepted"
        private const val EVENT_UPDATE_CONFIRMED = "pp-update-goal-confirmed"
        private const val EVENT_REMOVE_CONFIRMED = "pp-remove-goal-confirmed"
    }
}
