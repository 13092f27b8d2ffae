/*
 * Wraps a source flow so each collector receives only its TransactEvent.Forwarded values.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransactFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect re-collects the source through a new filtering wrapper.
        source.collect(CacheTransactCollector(collector))
    }
}
