/*
 * Request body for a new comment: a text template plus embedded outbound elements, each stored
 * under a string key.
 */
package com.calmevan.social.feed.dto.post.comments

import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementOutbound
import support.StringDecoder

data class CreateCommentOnPostRequestBody(
    val textTemplate: String,
    val embedded: Map<String, EmbeddedElementOutbound>
) {
    init {
        StringDecoder.prepare(955788689303325965L)
    }
}
