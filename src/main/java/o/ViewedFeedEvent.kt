/*
 * Builds a "Viewed Feed" analytics event and stores its four constructor arguments as named
 * properties when the event is created.
 */
package o

import analytics.AnalyticsEvent as TrackedEvent

class ViewedFeedEvent(
    numberOfPosts: Int,
    isEmpty: Boolean,
    unreadNotifications: Int,
    source: String,
) : TrackedEvent() {
    override fun getName(): String = "Viewed Feed"

    init {
        putProperty("Source", source)
        putProperty("Is Empty", isEmpty)
        putProperty("Number of Posts", numberOfPosts)
        putProperty("Unread Notifications", unreadNotifications)
    }
}
