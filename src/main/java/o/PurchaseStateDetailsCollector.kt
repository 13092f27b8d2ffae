package o

import kotlinx.coroutines.flow.FlowCollector

class PurchaseStateDetailsCollector<T : PurchaseState>(
    private val collector: FlowCollector<PurchaseDetails>
) : FlowCollector<T> {
    /**
     * Emits once per value with no dedup, so equal details are forwarded again.
     */
    override suspend fun emit(value: T) {
        val s = value.details()
        collector.emit(s)
    }
}
