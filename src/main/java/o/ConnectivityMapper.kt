/*
 * Maps each connection state to the matching status result, one for one.
 */
package o

import o.Connectivity.ConnectionState
import o.StatusTypes.Result as Status

fun connectivityStatus(state: ConnectionState): Status = when (state) {
    // A state that has never had an update yields no override value.
    ConnectionState.NeverReceivedAnUpdateFromAmazon -> Status.NoOverrideValueAvailable
    ConnectionState.Connected -> Status.Connected
    ConnectionState.NotConnected -> Status.NotConnected
}
