/*
 * Adapts an upstream batch flow so collectors receive its batches through a FilteringCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A stream of filtered batches.
 */
class FilteredBatches(
    private val flow: Flow<Batch>
) : Flow<Batch> {
    override suspend fun collect(collector: FlowCollector<Batch>) {
        // Each collect call starts a fresh upstream collection.
        flow.collect(FilteringCollector(collector))
    }
}
