/*
 * Builds the "Viewed Feed" analytics event: the constructor stores the source, emptiness flag,
 * post count and unread-notification count as named properties, and getName returns the fixed
 * event name.
 */
package app

import analytics.AnalyticsEvent

class ViewedFeedEvent(numberOfPosts: Int, isEmpty: Boolean, unreadNotifications: Int, source: String) : AnalyticsEvent() {
    init {
        putProperty("Source", source)
        putProperty("Is Empty", isEmpty)
        putProperty("Number of Posts", numberOfPosts)
        putProperty("Unread Notifications", unreadNotifications)
    }

    override fun getName(): String {
        val i = 2 % 2
        val i2 = accessCounter + 1
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            val i3 = 76 / 0
        }
        return "Viewed Feed"
    }

    companion object {
        private var accessCounter = 0
        private var primaryCounter = 1
    }
}
