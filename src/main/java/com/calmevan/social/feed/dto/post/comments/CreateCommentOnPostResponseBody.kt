/*
 * Describes a newly created comment: id, creation time, user info, text, child comment count and
 * emoji reactions.
 */
package com.calmevan.social.feed.dto.post.comments

import com.calmevan.social.dto.posts.user.FeedUserInfo
import com.calmevan.social.dto.reactions.EmojiReactionType
import support.StringDecoder
import org.joda.time.DateTime

data class CreateCommentOnPostResponseBody(
    val id: String,
    val createdAt: DateTime,
    val userInfo: FeedUserInfo,
    val text: String,
    val childCommentCount: Int,
    val emojiReactions: List<EmojiReactionType>
) {
    /**
     * Runs on every construction, copy() included, and calls StringDecoder.prepare with this
     * class's fixed constant.
     */
    init {
        StringDecoder.prepare(-5393278155739316613L)
    }
}
