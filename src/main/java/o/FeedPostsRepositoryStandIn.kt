package o

import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the member's feed of posts: the client of the social service's feed stands nowhere in
 * this source. Each request fails as one to an unreachable server does.
 */
class FeedPostsRepositoryStandIn @Inject constructor() : FeedPostsRepository {
    override suspend fun feedPage(userId: String, pageToken: String?, pageSize: Int): FeedPostsPage =
        throw IOException("the social service's feed client is not in this build")
}
