/*
 * Carries the emoji reaction type a client sends when reacting to a post.
 */
package com.calmevan.social.feed.dto.post.reactions

import com.calmevan.social.dto.reactions.EmojiReactionType
import support.StringDecoder

data class PostsReactionRequestBody(
    val type: EmojiReactionType
) {
    init {
        StringDecoder.prepare(8981370563086248574L)
    }
}
