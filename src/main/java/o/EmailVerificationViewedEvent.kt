package o

import app.PropertyHolder as MixPanelEvent

/**
 * Defines only the event name and puts no properties of its own.
 */
class EmailVerificationViewedEvent : MixPanelEvent() {
    override val name: String
        get() = "Viewed Email Verification"
}
