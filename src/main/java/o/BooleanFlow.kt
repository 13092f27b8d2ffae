/*
 * Exposes a purchase-state flow as a boolean flow. Each collect call subscribes upstream through a
 * new BooleanCollector wrapped around the caller's collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlow(
    private val flow: Flow<PurchaseState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(BooleanCollector(collector))
    }
}
