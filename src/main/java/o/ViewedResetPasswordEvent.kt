package o

class ViewedResetPasswordEvent : AnalyticsEvent() {

    /**
     * Fixed event name reported for this analytics event.
     */
    override val name = "Viewed Reset Password"
}
