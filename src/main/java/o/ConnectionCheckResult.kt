package o

/** Whether the device's network reaches the internet (the system has validated it), as the connectivity screen checks it. */
enum class ConnectionCheckResult {
    CONNECTED,
    NOT_CONNECTED
}
