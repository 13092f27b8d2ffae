/*
 * Flow of connectivity flags: each collect subscribes to the network source and maps states
 * through NetworkStateCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NetworkStateFlow(
    private val source: Flow<NetworkState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            NetworkStateCollector(
                collector
            )
        )
    }
}
