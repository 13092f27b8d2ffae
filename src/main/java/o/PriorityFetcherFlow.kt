package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of [PriorityNetworkFetcher]s built from the values of [source].
 */
class PriorityFetcherFlow(
    private val source: Flow<CurrentlyFetching.CancelAll>,
    private val fetching: CurrentlyFetching
) : Flow<PriorityNetworkFetcher> {
    override suspend fun collect(collector: FlowCollector<PriorityNetworkFetcher>) {
        // Each collect call collects source again, mapping every value through the same fetching
        // instance.
        source.collect(CancelMappingCollector(collector, fetching))
    }
}
