package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns each upstream value into a [PriorityNetworkFetcher] via [CurrentlyFetching.toFetcher]
 * and emits it to [collector].
 */
class CancelMappingCollector<T>(
    private val collector: FlowCollector<PriorityNetworkFetcher>,
    private val fetching: CurrentlyFetching
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every upstream value must be a CancelAll; any other type fails this cast.
        collector.emit(CurrentlyFetching.toFetcher(fetching, value as CurrentlyFetching.CancelAll))
    }
}
