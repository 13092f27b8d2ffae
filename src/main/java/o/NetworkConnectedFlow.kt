/*
 * Exposes network states as a Boolean connectivity stream by wrapping the downstream collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkConnectedFlow(
    private val upstream: Flow<NetworkState>
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        // Each collect call collects upstream again.
        upstream.collect(ProgressAccuracyCollector(collector))
    }

}
