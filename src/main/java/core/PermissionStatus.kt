package core

/**
 * Whether a runtime permission is held.
 */
enum class PermissionStatus {
    Granted,
    Denied,
}
