/*
 * Tracking event named Viewed Age Confirmation Error; its Error Message property is always the
 * NOT_ELIGIBLE message.
 */
package o

import analytics.AnalyticsEvent as TrackingEvent

class ViewedAgeConfirmationError : TrackingEvent() {

    init {
        putProperty(
            name = "Error Message",
            value = AgeConfirmationErrorType.NOT_ELIGIBLE.message()
        )
    }

    override fun getName(): String = "Viewed Age Confirmation Error"
}
