package o

import kotlinx.coroutines.flow.FlowCollector
import o.PurchaseState.Purchase

/**
 * Passes on only Purchase values; every other value, null included, is dropped silently.
 */
class PurchaseFilteringCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        if (value is Purchase) collector.emit(value as T)
    }
}
