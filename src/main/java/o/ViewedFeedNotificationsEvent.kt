/*
 * Records one feed-notifications view as an analytics event, storing the four constructor values
 * as properties at construction.
 */
package o

import analytics.AnalyticsEvent

class ViewedFeedNotificationsEvent(
    unreadNotifications: Boolean,
    numberOfNotifications: Int,
    totalNotifications: Int?,
    source: String,
) : AnalyticsEvent() {

    init {
        putProperty("Source", source)
        putProperty("Unread Notifications", unreadNotifications)
        putProperty("Number of Notifications", numberOfNotifications)
        // Total may be null and is passed through unchanged.
        putProperty("Total Notifications", totalNotifications)
    }

    override fun getName(): String = "Viewed Feed Notifications"
}
