package com.calmevan.social.feed.dto.post.reactions

import com.calmevan.social.dto.reactions.EmojiReactionType

import o.StringDecryptor

/**
 * A reaction type together with its count.
 *
 * @see EmojiReactionWithFormattedCount for the count as text
 */
data class EmojiReactionWithCount(val type: EmojiReactionType, val count: Int) {

    /**
     * Runs for each instance, including results of copy() with a changed count.
     */
    init {
        StringDecryptor.init(5494621500364000745L)
    }
}
