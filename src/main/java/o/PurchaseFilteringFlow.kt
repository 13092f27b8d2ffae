package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect runs a fresh collection of source and forwards only its Purchase values.
 */
class PurchaseFilteringFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source
        .collect(PurchaseFilteringCollector(collector))
}
