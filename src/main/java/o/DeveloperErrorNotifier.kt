/*
 * Exposes bookmark adding and removing as ApiResult values through safeApiCall, and fetches a page
 * of rides with availability data attached. fetchRides must await the repository's availability
 * stream before requesting rides, because every ride is matched against that map.
 */
package o

import com.calmevan.bookmark.core.dto.BookmarkRequest
import com.raltabex.dto.RideAPIResponse
import kotlinx.coroutines.rx2.await

class RideMapper @Injectable constructor(
    private val bookmarkService: BookmarkService,
    private val workoutAvailabilityRepository: WorkoutAvailabilityRepository
) {

    /**
     * Both bookmark calls wrap the content id in a BookmarkRequest and pass the user id
     * separately.
     */
    suspend fun removeBookmark(contentId: String, userId: String): ApiResult<Unit> =
        safeApiCall { bookmarkService.removeBookmark(BookmarkRequest(contentId), userId) }

    suspend fun addBookmark(contentId: String, userId: String): ApiResult<Unit> =
        safeApiCall { bookmarkService.addBookmark(BookmarkRequest(contentId), userId) }

    suspend fun fetchRides(page: Int, count: Int): RideAPIResponse {
        // The availability data is loaded first and then applied to every fetched ride.
        val availability = workoutAvailabilityRepository.fetchAvailability().await().availabilityMap()
        val response = bookmarkService.fetchRides(page, count)
        for (ride in response.data) {
            WorkoutAvailabilityRepository.applyAvailability(ride, availability)
        }
        return response
    }
}
