/*
 * Wraps search service calls in safeApiCall so each returns an ApiResult; search combines
 * concurrent artist and ride lookups into one SearchResults.
 */
package o

import app.ApiResult
import app.safeApiCall
import com.calmevan.search.model.SearchResults
import com.raltabex.dto.Ride
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class SearchRepository @InjectConstructor constructor(private val service: SearchService) {

    // Artists and rides are fetched in parallel; artists are awaited first.
    suspend fun search(query: CharSequence): ApiResult<SearchResults> = supervisorScope {
        safeApiCall {
            val artists = async {
                service.searchArtists(query)
            }
            val rides = async {
                service.searchRides(query)
            }
            val artistList = artists.await().data
            SearchResults(rides.await().data, artistList)
        }
    }

    suspend fun fetchRides(query: String): ApiResult<List<Ride>> = safeApiCall { service.searchRides(filter = query).data }

    /**
     * Returns up to five suggestions in random order; a list of three yields all three.
     */
    suspend fun fetchSuggestions(): ApiResult<List<String>> = safeApiCall { service.fetchSuggestions().data.asSequence().shuffled().take(5).toList() }
}
