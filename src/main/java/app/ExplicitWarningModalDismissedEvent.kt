/*
 * Analytics event for dismissing the explicit warning modal, carrying the session's properties.
 */
package app

class ExplicitWarningModalDismissedEvent(session: RideProperties) : AnalyticsEvent() {

    init {
        putAllProperties(session.toProperties())
    }

    override fun getName(): String
        = "Dismissed Explicit Warning Modal"

    companion object
}
