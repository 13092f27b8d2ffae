package core

/**
 * One change of the watch connection: its [status] and the delay in seconds ([delaySeconds]) after
 * which the change takes effect (2 for connect, reconnect and timeout, 0 otherwise, as
 * AppleWatchFakeDataReceiver sends them).
 */
data class WatchConnectionEvent(val status: Status, val delaySeconds: Int) {
    enum class Status {
        CONNECT,
        CONNECTING,
        DISCONNECT,
        RECONNECTING,
        CONNECTION_TIMEOUT,
        CONNECTION_ERROR
    }
}
