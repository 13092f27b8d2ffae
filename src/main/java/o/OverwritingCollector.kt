/*
 * Forwards to the wrapped collector only values that are PurchaseDetails; everything else is
 * dropped without error.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import o.PurchaseState.PurchaseDetails

class OverwritingCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        if (value is PurchaseDetails) collector.emit(value as T)
    }
}
