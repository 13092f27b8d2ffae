package app

/**
 * Where a notifications-permission change came from; its source string is the "Source" property
 * of UpdatedNotificationsPermissionsEvent.
 */
interface NotificationSource {
    fun getSource(): String
}
