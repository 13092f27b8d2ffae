/*
 * Emits one Boolean per network state, computed by passing its status() to
 * NetworkChecks.isConnected.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ProgressAccuracyCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<NetworkState> {
    override suspend fun emit(value: NetworkState) {
        val accuracy = value.status()
        val derivedVal = NetworkChecks.isConnected(accuracy)
        collector.emit(derivedVal)
    }
}
