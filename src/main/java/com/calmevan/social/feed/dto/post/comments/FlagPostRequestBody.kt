/*
 * Same shape as FlagCommentRequestBody, but it identifies a post by postId instead of a comment.
 */
package com.calmevan.social.feed.dto.post.comments

import com.calmevan.social.dto.flagging.ContentFlagType

import support.StringDecoder

data class FlagPostRequestBody(
    val postId: String,
    val creatorId: String,
    val reasonSlug: ContentFlagType
) {

    init {
        StringDecoder.load(2222548835102826526L)
    }
}
