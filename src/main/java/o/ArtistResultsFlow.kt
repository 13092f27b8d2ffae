package o

import com.calmevan.search.model.SearchResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o.ArtistSearch.SearchState.ArtistResults

public class ArtistResultsFlow(
    private val upstream: Flow<List<String>>,
    private val results: SearchResults
) : Flow<ArtistResults> {
    override suspend fun collect(collector: FlowCollector<ArtistResults>) {
        // Each collect starts a new collection of `upstream`, and every string list it emits
        // becomes one ArtistResults.
        upstream.collect(
            ArtistResultsCollector(
                collector,
                results
            )
        )
    }
}
