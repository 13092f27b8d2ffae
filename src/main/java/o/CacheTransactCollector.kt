package o

import kotlinx.coroutines.flow.FlowCollector

class CacheTransactCollector<T>(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
    // Passes on only TransactEvent.Forwarded values; everything else is dropped.
    override suspend fun emit(value: Any?) {
        // A null value fails this check, so nulls are dropped too.
        if (value is TransactEvent.Forwarded) {
            collector.emit(value)
        }
    }
}
