package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the [DestinationState.WithStatus] values of [upstream].
 */
class DestinationStatusFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect wraps the caller's collector, so every collection is filtered.
        upstream.collect(DestinationStatusCollector(collector))
    }
}
