package o

import com.calmevan.social.dto.posts.Post
import common.ModerationResult
import common.TeamPostsRepository
import java.io.IOException
import javax.inject.Inject

/**
 * Stand-in for the team posts' source: the client of the teams' posts service stands nowhere in this
 * source. Each request fails as one to an unreachable server does.
 */
class TeamPostsRepositoryStandIn @Inject constructor() : TeamPostsRepository {
    override suspend fun fetchPosts(teamId: String): ModerationResult<List<Post>> =
        ModerationResult.Failure(IOException("the teams' posts service client is not in this build"))

    override suspend fun fetchPost(teamId: String, postId: String): ModerationResult<Post> =
        ModerationResult.Failure(IOException("the teams' posts service client is not in this build"))
}
