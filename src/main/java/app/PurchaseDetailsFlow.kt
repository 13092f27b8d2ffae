/*
 * Maps each count map from the holder into a string map through the holder's flattenFilters, one
 * emission for each upstream value.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PurchaseDetailsFlow(
    private val source: Flow<Map<String, Any?>>,
    private val owner: FilterStateHolder
) : Flow<Map<String, String>> {
    override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
        source.collect { f -> collector.emit(owner.flattenFilters(f)) }
    }
}
