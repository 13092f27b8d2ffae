/*
 * Turns each incoming purchase state into the result of isActive() on its purchase details map,
 * then emits that boolean downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class BooleanCollector<T : PurchaseState>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val s = value.getPurchaseDetailsMap().isActive()
        collector.emit(s)
    }
}
