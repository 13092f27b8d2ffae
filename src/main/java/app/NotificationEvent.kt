/*
 * Names the three kinds of notification event: received, deleted and opened.
 */
package app

enum class NotificationEvent {
    NOTIFICATION_RECEIVED,
    NOTIFICATION_DELETED,
    NOTIFICATION_OPENED
}
