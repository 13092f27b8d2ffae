/*
 * Converts a ConnectionMonitor.Status into a NetworkStatus.ConnectionState: the public extension
 * passes the receiver to a private mapper and returns its result unchanged.
 */
package o

private var seedC = 1

private var seedD = 0

fun ConnectionMonitor.Status.toConnectionState(): NetworkStatus.ConnectionState {
    seedD = (seedC + 65) % 128
    val mappedState = mapState(this)
    seedD = (seedC + 33) % 128
    return mappedState
}

private fun mapState(state: ConnectionMonitor.Status): NetworkStatus.ConnectionState {
    seedC = (seedD + 31) % 128
    // The when is an expression, so every Status value needs its own branch; a new status will not
    // compile until it is mapped here.
    val connectionState = when (state) {
        // A monitor that has never had an update reports neither Connected nor NotConnected, but
        // NoOverrideValueAvailable.
        ConnectionMonitor.Status.NeverReceivedAnUpdateFromAmazon ->
            NetworkStatus.ConnectionState.NoOverrideValueAvailable.also { seedC = (seedD + 91) % 128 }
        ConnectionMonitor.Status.Connected -> NetworkStatus.ConnectionState.Connected
        ConnectionMonitor.Status.NotConnected -> NetworkStatus.ConnectionState.NotConnected
    }
    return connectionState
}
