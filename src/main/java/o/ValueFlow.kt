/*
 * Exposes snapshots as strings; each collection wraps the downstream collector in a new
 * ValueCollector given the store and key.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ValueFlow(
    private val flow: Flow<StoreSnapshot>,
    private val field: CacheAgeStore,
    private val key: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(ValueCollector(collector, field, key))
    }
}
