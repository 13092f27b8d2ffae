package o

import com.calmevan.social.feed.dto.post.comments.FlagCommentRequestBody
import com.calmevan.social.feed.dto.post.comments.FlagPostRequestBody
import com.calmevan.social.flagging.FlagContentRepository
import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the social service's flagging: its client stands nowhere in this source (only the request
 * bodies do). Each request fails as one to an unreachable server does.
 */
class FlagContentRepositoryStandIn @Inject constructor() : FlagContentRepository {

    override suspend fun flagPost(body: FlagPostRequestBody) = throw IOException("the social service's client is not in this build")

    override suspend fun flagComment(body: FlagCommentRequestBody) = throw IOException("the social service's client is not in this build")
}
