/*
 * Turns an EmojiReactionWithCount into view data by keeping its reaction type and replacing the
 * raw count with the result of the injected CompactNumberFormatter.
 */
package com.calmevan.social.feed.dto.post.reactions

import o.CompactNumberFormatter
import o.InitHook
import javax.inject.Inject as Injectable

class PostReactionCountMapper @Injectable constructor(
    private val compactNumberFormat: CompactNumberFormatter
) {

    init {
        InitHook.onConstruct(-4075130282967836725L)
    }

    fun mapToPostReactionCountViewData(
        emojiReactionWithCount: EmojiReactionWithCount
    ): EmojiReactionWithFormattedCount {
        return EmojiReactionWithFormattedCount(
            emojiReactionWithCount.type,
            compactNumberFormat.format(emojiReactionWithCount.count)
        )
    }
}
