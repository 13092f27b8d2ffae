package o

import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser
import com.calmevan.useractivityfeed.common.dto.FeedPaginatedModel

/**
 * Each call sends one request through FeedApiClient and maps the response with the matching
 * FeedResponseMapper method.
 */
class FeedFetcher @InjectConstructor constructor(
    private val dispatcher: FeedApiClient,
    private val source: FeedResponseMapper,
) {
    /** Requests the current feed user and maps the response. */
    suspend fun fetchCurrentUser(): CurrentFeedUser =
        dispatcher.execute(CurrentUserRequest(), source::toCurrentUser)

    /** Requests one feed page for [userId] and maps the response. */
    suspend fun fetchFeedPage(
        userId: String,
        pageSize: Int,
    ): FeedPaginatedModel = dispatcher.execute(
        FeedPageRequest(FeedOwnerId.fromString(userId), pageSize),
        source::toFeedPage,
    )
}
