package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexedTimestampFlow(
    private val flow: Flow<Any?>,
    private val config: ClassDataRepository
): Flow<IndexedTimestamp> {
    override suspend fun collect(collector: FlowCollector<IndexedTimestamp>) {
        // Each upstream event triggers a fresh class-details read before emitting downstream.
        flow.collect(ValueCollector<Any?>(collector, config))
    }
}
