/*
 * Forwards connectivity-status changes to a ConnectivityController, so the handler can be passed
 * around as an object.
 */
package o

class ConnectivityStatusChangeRef(private val receiver: ConnectivityController) {

    suspend fun handleConnectivityStatusChanged(factory: DeserializerFactory) {
        receiver.handleConnectivityStatusChanged(factory)
    }
}
