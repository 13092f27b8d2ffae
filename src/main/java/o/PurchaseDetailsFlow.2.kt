/*
 * Wraps a source flow so every collection passes through a new PurchaseDetailsCollector around the
 * caller's collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseDetailsFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source
        .collect(PurchaseDetailsCollector(collector))
}
