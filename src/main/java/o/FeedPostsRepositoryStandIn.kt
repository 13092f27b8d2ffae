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

    /** A blank id makes no request (IllegalArgumentException, as the client's path would refuse it). */
    override suspend fun getPost(postId: String): ModerationResult<com.calmevan.social.dto.posts.Post> =
        ModerationResult.Failure(
            if (postId.isBlank()) IllegalArgumentException("post id is blank")
            else IOException("the social service's feed client is not in this build")
        )

    override suspend fun deleteComment(postId: String, commentId: String): ModerationResult<Unit> =
        ModerationResult.Failure(IOException("the social service's feed client is not in this build"))

    override suspend fun comments(postId: String, pageToken: String?, pageSize: Int): CommentsPage =
        throw IOException("the social service's feed client is not in this build")
}
