package app

import analytics.AnalyticsEvent

/**
 * Instrument event for when a user taps decline on the age confirmation.
 *
 * @param numberOfErrors The number of errors received.
 * @param isNewUser True if the user is new, or false if they are existing.
 */
class TappedDeclineAgeConfirmationEvent(numberOfErrors: Int, isNewUser: Boolean) : AnalyticsEvent() {

    init {
        putProperty("Number of Errors", numberOfErrors)
        // Holds one identical NOT_ELIGIBLE value per error, so 2 errors give two entries. A
        // negative count throws.
        putProperty("Errors Received", List(numberOfErrors) { AgeConfirmationError.NOT_ELIGIBLE.getTrackingValue() })
        putProperty("Is New User", isNewUser)
    }

    override fun getName() = "Tapped Decline Age Confirmation"
}
