package com.calmevan.social.dto.posts.comments

import com.calmevan.social.dto.posts.PostEmojiReaction
import com.calmevan.social.dto.posts.user.FeedUserInfo
import com.calmevan.social.dto.text.richtext.RichTextWithEmbeddedElementsInbound
import org.joda.time.DateTime

/** A comment on a post; richText and permissions may be absent. */
data class Comment(
    val id: String,
    val createdAt: DateTime,
    val userInfo: FeedUserInfo,
    val text: String,
    val richText: RichTextWithEmbeddedElementsInbound?,
    val emojiReactions: List<PostEmojiReaction>,
    val permissions: List<Permission>?
) {
    /** What the user may do with the comment. */
    enum class Permission {
        CommentCreate,
        CommentFlag,
        CommentDelete,
        CommentReact,
        CommentTeamMention,
        CommentMentionTeamUser,
        Unknown
    }
}
