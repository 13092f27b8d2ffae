package app

import app.PropertyHolder as AnalyticsEvent

class ResetPasswordConfirmationViewedName : AnalyticsEvent() {
    /**
     * This exact string is the event's name; changing it reports a different event.
     */
    override val name = "Viewed Reset Password Confirmation"
}
