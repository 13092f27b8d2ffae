/*
 * Pairs a list of comments on a post with the Pagination data for that response.
 */
package com.calmevan.social.feed.dto.post.comments

import com.calmevan.social.dto.posts.comments.Comment
import com.calmevan.social.common.dto.Pagination
import support.StringDecoder

data class CommentsOnPostResponseBody(val comments: List<Comment>, val pagination: Pagination) {
    init {
        StringDecoder.prepare(-8062065613860698884L)
    }
}
