package o

import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser
import com.calmevan.useractivityfeed.common.dto.FeedPaginatedModel

/**
 * The user activity feed's source (WorkoutFeedFilter): the signed-in feed user and one page of the
 * feed at a time.
 */
interface FeedRepository {
    suspend fun currentUser(): CurrentFeedUser

    /** A null pageToken asks for the first page. */
    suspend fun feedPage(pageToken: String?, pageSize: Int): FeedPaginatedModel
}
