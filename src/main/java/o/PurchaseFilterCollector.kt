/*
 * Forwards only PurchaseDetailsMap values to the wrapped collector; other values, including null,
 * are dropped.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import o.PurchaseUpdates.PurchaseDetailsMap

class PurchaseFilterCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        if (value is PurchaseDetailsMap) collector.emit(value as T)
    }
}
