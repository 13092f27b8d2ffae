package app

/** Whether a permission is granted, denied or not known yet. */
enum class PermissionState {
    UNKNOWN,
    DENIED,
    GRANTED,
}
