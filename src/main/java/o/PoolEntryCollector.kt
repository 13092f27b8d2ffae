package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that hands each update collected by [PoolWatcher] to its listeners.
 */
internal class PoolEntryCollector(private val watcher: PoolWatcher) : FlowCollector<SourceUpdate> {

    override suspend fun emit(value: SourceUpdate) {
        dispatch(value)
    }

    suspend fun dispatch(params: SourceUpdate) {
        // Listeners run one after another in set order; one that throws skips later listeners and
        // ends collection.
        watcher.entries.forEach { entry ->
            entry.onUpdate(params)
        }
    }
}
