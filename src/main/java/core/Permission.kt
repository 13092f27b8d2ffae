package core

/**
 * The runtime permissions that PermissionsCoordinator tracks.
 */
enum class Permission {
    LOCATION,
    BLUETOOTH,
}
