/*
 * Converts each possibly-null cache entry to a string through repository.entryData with the fixed
 * key, then forwards it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class EntryDataCollector(
    private val downstream: FlowCollector<String>,
    private val repository: CacheRepository,
    private val key: String
) : FlowCollector<CacheEntry?> {
    override suspend fun emit(value: CacheEntry?) {
        downstream.emit(repository.entryData(key, value))
    }
}
