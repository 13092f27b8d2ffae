/*
 * Holds a page of users paired with creation dates, plus pagination that may be null.
 */
package com.calmevan.social.feed.dto.post.reactions

import com.calmevan.social.common.dto.Pagination
import support.StringDecoder

data class ReactionsResponseBody(
    val userWithCreationDate: List<UserWithCreationDate>,

    val pagination: Pagination?
) {
    init {
        StringDecoder.prepare(984418600840544260L)
    }
}
