package shared

import analytics.AnalyticsEvent

/** Sent each time the plan's notes about this week show; the modal puts Feature and Source. */
class WeeksNotesViewedEvent : AnalyticsEvent() {
    override fun getName(): String = "Viewed Weeks Notes"
}
