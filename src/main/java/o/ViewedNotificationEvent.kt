/*
 * Builds a named event with a fixed title property and the caller's notification text.
 */
package o

/**
 * Notification Viewed Event
 */
class ViewedNotificationEvent(
    notificationText: String
) : NamedEvent("Viewed Notification") {

    init {
        putProperty("Notification Title", "Company Challenge")
        putProperty("Notification Text", notificationText)
    }
}
