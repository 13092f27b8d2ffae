/*
 * Exposes the source narrowed to PurchaseEvent.Details values; each call to collect collects the
 * source again.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseDetailsFlow(private val source: Flow<Any?>) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(PurchaseDetailsCollector(collector))
    }
}
