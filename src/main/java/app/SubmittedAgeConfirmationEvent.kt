/*
 * Analytics event recording a submitted age confirmation, carrying the error count and whether the
 * user is new as properties.
 */
package app

import analytics.AnalyticsEvent

class SubmittedAgeConfirmationEvent(
    numberOfErrors: Int,
    isNewUser: Boolean,
) : AnalyticsEvent() {
    /**
     * Every normal return yields the fixed name "Submitted Age Confirmation".
     */
    override fun getName(): String {
            val current = counter
            val next = current + 13
            accessCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            val later = current + 25
            accessCounter = later % 128
            if (later % 2 != 0) {
                48 / 0
            }
            return "Submitted Age Confirmation"
        }

    companion object {
        private var counter = 1
        private var accessCounter = 0
    }

    init {
        // The property keys are the literal strings "Number of Errors" and "Is New User", set
        // during construction so every instance carries both.
        putProperty("Number of Errors", numberOfErrors)
        putProperty("Is New User", isNewUser)
    }
}
