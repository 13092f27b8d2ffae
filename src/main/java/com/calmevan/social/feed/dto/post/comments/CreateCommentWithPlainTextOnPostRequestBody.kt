/*
 * Holds one mutable text value for a comment request.
 */
package com.calmevan.social.feed.dto.post.comments

import support.StringDecoder

data class CreateCommentWithPlainTextOnPostRequestBody(
    var text: String
) {

    init {
        StringDecoder.load(7424554881127128584L)
    }
}
