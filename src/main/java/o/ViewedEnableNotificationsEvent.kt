/*
 * Analytics event named Viewed Enable Notifications, always tagged with Account Creation as its
 * Source.
 */
package o

import analytics.AnalyticsEvent

class ViewedEnableNotificationsEvent : AnalyticsEvent() {
    override fun getName(): String {
        return "Viewed Enable Notifications"
    }

    init {
        putProperty("Source", "Account Creation")
    }
}
