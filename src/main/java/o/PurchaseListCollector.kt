package o

import kotlinx.coroutines.flow.FlowCollector
import o.PurchaseState.PurchaseList

/**
 * Only the is-check filters here; the cast to the erased T checks nothing.
 */
class PurchaseListCollector<T>(private val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        @Suppress("UNCHECKED_CAST")
        if (value is PurchaseList) collector.emit(value as T)
    }
}
