package o

/** A runtime permission the app asks for. */
enum class PermissionType {
    LOCATION,
    BLUETOOTH,
    POST_NOTIFICATIONS,
    CONTACTS
}
