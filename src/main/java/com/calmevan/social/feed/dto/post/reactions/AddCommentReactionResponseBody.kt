package com.calmevan.social.feed.dto.post.reactions

import com.calmevan.social.dto.reactions.EmojiReactionType

import o.StringDecryptor

import org.joda.time.DateTime

/** Response object for a request to add a reaction to a comment. */
data class AddCommentReactionResponseBody(
    val reactionId: String,
    val parentId: String, // ID of the comment
    val type: EmojiReactionType,
    val creatorId: String, // ID of the reaction creator
    val createdAt: DateTime) {

    /**
     * Runs on every construction, including copy() and each instance the JSON adapter below
     * builds.
     */
    init {
        StringDecryptor.init(880134341900850391L)
    }
}
