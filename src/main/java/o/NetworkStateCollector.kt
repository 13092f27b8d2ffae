/*
 * Emits, for each incoming network state, the connected flag that ConnectivityChecker derives from
 * that state's status.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class NetworkStateCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<NetworkState> {
    override suspend fun emit(state: NetworkState) {
        collector.emit(
            ConnectivityChecker.isConnected(
                state.status()
            )
        )
    }
}
