package app

import app.PropertyHolder as AnalyticsEvent

class ViewedDeclineAgeConfirmationEvent(isNewUser: Boolean) : AnalyticsEvent() {
    override val name: String
        get() = "Viewed Decline Age Confirmation Modal"

    init {
        // Recorded once, when the event is constructed.
        putProperty("Is New User", isNewUser)
    }
}
