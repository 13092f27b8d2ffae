/*
 * Names a comment, its creator and a ContentFlagType reason; all three are immutable and non-null.
 */
package com.calmevan.social.feed.dto.post.comments

import com.calmevan.social.dto.flagging.ContentFlagType

import support.StringDecoder

data class FlagCommentRequestBody(
    val commentId: String,
    val creatorId: String,
    val reasonSlug: ContentFlagType
) {

    init {
        StringDecoder.load(5216151993258105129L)
    }
}
