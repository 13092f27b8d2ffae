package com.calmevan.social.dto.posts

import org.joda.time.DateTime

/**
 * A post of the social feed. The JSON key "cta" fills [destination]; index, destination and
 * permissions may be absent.
 */
data class Post(
    val index: Int?,
    val postId: String,
    val createdAt: DateTime,
    val type: String,
    val commentCount: Int,
    val properties: PostProperties,
    val destination: PostDestination?,
    val emojiReactions: List<PostEmojiReaction>,
    val permissions: List<Permission>?
) {
    /** What the user may do with the post. */
    enum class Permission {
        PostCreate,
        PostFlag,
        PostDelete,
        CommentCreate,
        CommentFlag,
        CommentDelete,
        CommentReact,
        RemoveTeamMates,
        TeamMention,
        Unknown
    }
}
