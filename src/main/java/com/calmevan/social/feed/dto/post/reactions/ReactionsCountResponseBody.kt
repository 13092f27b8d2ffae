/*
 * Holds the list of per-emoji reaction counts returned for a post.
 */
package com.calmevan.social.feed.dto.post.reactions

import support.StringDecoder

data class ReactionsCountResponseBody(
    val emojiReactionCounts: List<EmojiReactionWithCount>
) {
    init {
        StringDecoder.prepare(-5988359096757363412L)
    }
}
