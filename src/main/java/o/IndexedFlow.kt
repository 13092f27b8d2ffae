package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps a Flow<List<T>> to expose a Flow<T?>. This retrieves the (nullable) element of the list at
 * the specified index.
 */
class IndexedFlow<T>(
    private val flow: Flow<List<T>>,
    private val index: Int,
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        // Each collect call collects the upstream flow anew; nothing is cached.
        flow.collect(ItemAtIndexCollector(collector, index))
    }
}
