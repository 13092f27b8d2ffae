package o

class RemoveAccountConfirmationViewedEvent : AnalyticsEvent() {
    /**
     * The fixed name is sent on every report, so renaming it changes the reported event.
     */
    override val name: String
        get() = "Viewed Remove Account Confirmation"
}
