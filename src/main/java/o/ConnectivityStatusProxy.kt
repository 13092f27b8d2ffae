/*
 * Forwards each connectivity status change unchanged to the wrapped ClassListController.
 */
package o

internal class ConnectivityStatusProxy(private val receiver: ClassListController) {
    suspend fun handleConnectivityStatusChanged(status: ConnectivityStatus) {
        receiver.handleConnectivityStatusChanged(status)
    }
}
