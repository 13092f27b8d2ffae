/*
 * Carries a created comment's id, timestamp, author info, text, reply count and reactions, and
 * turns itself into a CreateCommentOnPostResponseBody by passing all six fields positionally.
 */
package com.calmevan.social.feed.dto.post.comments

import com.calmevan.social.dto.posts.user.FeedUserInfo
import com.calmevan.social.dto.reactions.EmojiReactionType

import support.StringDecoder

import org.joda.time.DateTime

data class CreateCommentWithMentionsOnPostResponseBody(
    val id: String,
    val createdAt: DateTime,
    val userInfo: FeedUserInfo,
    val text: String,
    val childCommentCount: Int,
    val emojiReactions: List<EmojiReactionType>
) {

    init {
        StringDecoder.load(5394008234593341681L)
    }

    /**
     * Arguments are positional, so their order must match the target constructor's parameter
     * order.
     */
    fun toRegularResponseBody(): CreateCommentOnPostResponseBody =
        CreateCommentOnPostResponseBody(
            id,
            createdAt,
            userInfo,
            text,
            childCommentCount,
            emojiReactions
        )
}
