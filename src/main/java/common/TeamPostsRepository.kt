package common

import com.calmevan.social.dto.posts.Post

/** The posts of a team, as the teams' posts service gives them. */
interface TeamPostsRepository {
    suspend fun fetchPosts(teamId: String): ModerationResult<List<Post>>

    /** One post of the team, which its page shows. */
    suspend fun fetchPost(teamId: String, postId: String): ModerationResult<Post>
}
