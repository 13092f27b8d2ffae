package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects [source] through a [PurchaseDetailsCollector] that wraps the downstream
 * collector together with [name].
 */
class NamedPurchaseDetailsFlow constructor(
    private val source: Flow<PurchaseDetails>,
    private val name: String,
) : Flow<PurchaseDetails> {
    override suspend fun collect(collector: FlowCollector<PurchaseDetails>) {
        // Each collection wraps the downstream collector anew, so no two collections share a
        // wrapper.
        source.collect(PurchaseDetailsCollector(collector, name))
    }
}
