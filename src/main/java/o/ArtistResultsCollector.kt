package o

import com.calmevan.search.model.SearchResults
import kotlinx.coroutines.flow.FlowCollector
import o.ArtistSearch.ArtistItem
import o.ArtistSearch.SearchState.ArtistResults

public class ArtistResultsCollector(
    private val collector: FlowCollector<ArtistResults>,
    private val results: SearchResults
) : FlowCollector<List<String>> {
    override suspend fun emit(value: List<String>) {
        // Artist items come from the `results` fixed at construction, so every emitted value pairs
        // with the same list, rebuilt on each emission.
        val artistResults = results.getArtistResults().map { artistResult ->
            ArtistItem(
                artistResult.getArtist().getId(),
                artistResult.getArtist().getImageUrl(),
                artistResult.getArtist().getName(),
                artistResult.getNumClasses()
            )
        }

        collector.emit(ArtistResults(value, artistResults))
    }
}
