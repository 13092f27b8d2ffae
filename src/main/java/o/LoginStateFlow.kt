/*
 * Filters the source on each collection by wrapping the downstream collector, so only
 * positive-value states get through.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoginStateFlow(
    private val source: Flow<Playback.Snapshot.State>,
) : Flow<Playback.Snapshot.State> {
    override suspend fun collect(collector: FlowCollector<Playback.Snapshot.State>) {
        source.collect(LoginStateCollector(collector))
    }
}
