/*
 * Wraps a source flow so each collection sees only its PurchaseDetails values, via
 * OverwritingCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OverwritingFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source
        .collect(OverwritingCollector(collector))
}
