package com.calmevan.social.feed.dto.post.reactions

import com.calmevan.social.dto.reactions.EmojiReactionType

import o.StringDecryptor

/**
 * A reaction together with its count as formatted text.
 *
 * @see EmojiReactionWithCount for the count as a number
 */
data class EmojiReactionWithFormattedCount(val reaction: EmojiReactionType, val count: String) {

    /**
     * Runs for each instance, including copy(); the count here is already text.
     */
    init {
        StringDecryptor.init(-3938038793652400748L)
    }
}
