package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes every upstream entry through a PreloadCollector before it reaches the downstream collector.
class PreloadEntryFlow(
    private val upstream: Flow<StateRegistry.Entry>
) : Flow<StateRegistry.Entry> {
    override suspend fun collect(collector: FlowCollector<StateRegistry.Entry>) {
        // A new PreloadCollector wraps each downstream collector on every collect call.
        upstream.collect(PreloadCollector<StateRegistry.Entry>(collector))
    }
}
