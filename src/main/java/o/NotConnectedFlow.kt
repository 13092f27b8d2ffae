/*
 * Passes upstream Boolean values through a TrueFilteringCollector wrapping the downstream
 * collector; each collect restarts upstream.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotConnectedFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(TrueFilteringCollector(collector))
    }
}
