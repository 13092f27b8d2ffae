/*
 * Turns a flow of possibly-null cache entries into a flow of strings by collecting upstream
 * through an EntryDataCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntryDataFlow(
    private val upstream: Flow<CacheEntry?>,
    private val repository: CacheRepository,
    private val key: String
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(EntryDataCollector(collector, repository, key))
    }
}
