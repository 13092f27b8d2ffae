package o

import com.calmevan.search.model.SearchResults
import com.raltabex.dto.Ride
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope

class ClassSearchSource @InjectConstructor constructor(
    private val service: DatabaseProvider
) {

    // Both requests start before either is awaited, so they run in parallel.
    suspend fun searchAll(query: CharSequence): Result<SearchResults> = supervisorScope {
        DeviceInfo2.safeCall {
            val artistsRequest = async { service.artists(query) }
            val ridesRequest = async { service.rides(query) }
            // If artists fails, the exception is thrown before rides is awaited, and
            // supervisorScope still waits for the rides request to finish.
            val artists = artistsRequest.await().data
            SearchResults(
                rides = ridesRequest.await().data,
                artists = artists
            )
        }
    }


    suspend fun tagRides(text: String): Result<List<Ride>> = DeviceInfo2.safeCall {
        service.rides(tag = text).data
    }

    suspend fun shuffledRides(): Result<List<String>> = DeviceInfo2.safeCall {
        // Picks at most five suggestions in random order, and fewer when the service returns
        // fewer.
        service.searchSuggestions().data.asSequence().shuffled().take(5).toList()
    }

}
