/*
 * Reads the current feed user and feed pages from the repository, trimming each page to
 * workout-finalized events while copying its other fields unchanged.
 */
package o

import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser
import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.FeedPaginatedModel
import com.calmevan.useractivityfeed.common.dto.isWorkoutFinalizedEventPayload

/**
 * The workout-finalized slice of the user activity feed.
 */
class WorkoutFeedFilter @Injectable constructor(private val repository: FeedRepository) {

    suspend fun currentUser(): CurrentFeedUser = repository.currentUser()

    /** Fetches a page and keeps only workout-finalized events. */
    suspend fun workoutFinalizedPage(pageToken: String?, pageSize: Int): FeedPaginatedModel {
        val page = repository.feedPage(pageToken, pageSize)
        // Filtering runs after the fetch, so the returned page may hold fewer than pageSize items,
        // or none at all.
        return page.copy(feedItems = filterWorkoutFinalized(page))
    }

    private fun filterWorkoutFinalized(page: FeedPaginatedModel): List<FeedItem> =
        page.feedItems.filter { it.payload.isWorkoutFinalizedEventPayload() }
}
