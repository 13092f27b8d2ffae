package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator that maps wrapped items into booleans that are true when no label is present.
 */
class BooleanMapFlow(private val source: Flow<Wrapped<ItemResponse.ItemPayload>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection collects the source again, with a fresh mapping collector.
        source.collect(BooleanMapCollector(collector))
    }
}
