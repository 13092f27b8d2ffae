package com.calmevan.social.feed.dto.post.reactions

import com.calmevan.social.dto.reactions.EmojiReactionType

import o.StringDecryptor

import org.joda.time.DateTime

/** Response object for a request to add a reaction to a post. */
data class AddPostReactionResponseBody(
    val reactionId: String,
    val parentId: String, // ID of the post
    val type: EmojiReactionType,
    val creatorId: String, // ID of the reaction creator
    val createdAt: DateTime) {

    /**
     * Runs once per instance, including instances created through the generated copy().
     */
    init {
        StringDecryptor.init(-2533354330725365389L)
    }
}
