/*
 * Exposes a purchase-state flow as a purchase-details flow. Each collect call subscribes upstream
 * through a new PurchaseStateDetailsCollector wrapping the caller's collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseDetailsFlow2(
    private val flow: Flow<PurchaseState>
) : Flow<PurchaseDetails> {
    override suspend fun collect(collector: FlowCollector<PurchaseDetails>) {
        flow.collect(PurchaseStateDetailsCollector(collector))
    }
}
