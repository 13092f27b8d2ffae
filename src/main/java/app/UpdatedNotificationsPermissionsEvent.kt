/*
 * Analytics event that records the notification source and the enabled flag as properties when it
 * is constructed.
 */
package app

class UpdatedNotificationsPermissionsEvent(notificationSource: NotificationSource, isEnabled: Boolean) : AnalyticsEvent() {

    init {
        putProperty("Source", notificationSource.getSource())
        putProperty("Notifications Enabled", isEnabled)
    }

    override fun getName(): String {
        return "Updated Notifications Permissions"
    }
}
