package o

import analytics.AnalyticsEvent

/** What the allow-notifications screen's buttons report (o.AllowNotificationsViewModel). */
interface AllowNotificationsEvents {
    fun onAllowClicked()
}

/** The allow-notifications screen's "allow" was tapped. */
class AllowNotificationsClicked : AnalyticsEvent() {
    override fun getName(): String = "Allow Notifications Clicked"
}
