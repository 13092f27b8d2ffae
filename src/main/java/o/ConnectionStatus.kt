/*
 * Maps each connection state event to a fixed display label; any other subtype falls through to
 * "Unknown".
 */
package o

fun ConnectionStateEvent.describe(): String = when (this) {
    is ConnectionStateEvent.Connecting -> "Connecting"
    is ConnectionStateEvent.Connected -> "Connected"
    is ConnectionStateEvent.Disconnected -> "Disconnected"
    is ConnectionStateEvent.Failed -> "Failed"
    is ConnectionStateEvent.Reconnecting -> "Reconnecting"
    else -> "Unknown"
}
