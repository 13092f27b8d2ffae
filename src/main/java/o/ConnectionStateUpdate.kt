/*
 * Turns one internet status reading into a connection state and publishes it on a state flow that
 * the caller supplies and shares.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow

class ConnectionStateUpdate(private val internetInfo: ConnectivityMonitor.InternetStatus, private val connectionStateFlow: MutableStateFlow<ConnectivityMonitor.ConnectionState>) {
    suspend fun updateConnectionState() {
        // Assigning value replaces the current state; collectors see an update only when it
        // differs from the previous state.
        connectionStateFlow.value = when (internetInfo) {
            ConnectivityMonitor.InternetStatus.INTERNET_UP -> ConnectivityMonitor.ConnectionState.Connected
            ConnectivityMonitor.InternetStatus.INTERNET_DOWN -> ConnectivityMonitor.ConnectionState.NotConnected
            // BAD_RESPONSE has no matching state, so error throws IllegalStateException; callers
            // must drop it before calling.
            ConnectivityMonitor.InternetStatus.BAD_RESPONSE -> error("'${internetInfo.name}' should have been filtered out.")
        }
    }
}
