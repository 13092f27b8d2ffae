/*
 * Adding and removing a bookmark each build a request from the ride id and call the API inside
 * reportAuthEvent. Loading rides awaits an index from the ride source and then stores each fetched
 * ride against it.
 */
package o

import com.calmevan.bookmark.core.dto.BookmarkRequest
import com.raltabex.dto.RideAPIResponse
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class RideBookmarkRepository @Inject constructor(
    private val api: BookmarkApi,
    private val rideSource: RideSource
) {
    suspend fun addBookmark(rideId: String, occurrenceId: String) = reportAuthEvent {
        api.postBookmark(BookmarkRequest(rideId), occurrenceId)
    }

    suspend fun removeBookmark(rideId: String, occurrenceId: String) = reportAuthEvent {
        api.deleteBookmark(BookmarkRequest(rideId), occurrenceId)
    }

    suspend fun loadRides(page: Int, rowPerPageCount: Int): RideAPIResponse {
        // The index is built once, before the fetch, and every ride on this page is stored against
        // it.
        val rideIndex = rideSource.delegatesToCount().await().indexMap()
        val rideAPIResponse =
            api.fetchRides(page, rowPerPageCount)
        rideAPIResponse.data.forEach { ride ->
            RideSource.store(ride, rideIndex)
        }
        return rideAPIResponse
    }
}
