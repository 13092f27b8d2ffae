/*
 * Values of any other type are dropped, so downstream can see fewer emissions than upstream sends.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Passes on only PurchaseEvent.Details values
class PurchaseDetailsCollector<T>(private val collector: FlowCollector<Any?>) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value is PurchaseEvent.Details)
            collector.emit(value)
    }
}
