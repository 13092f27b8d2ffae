/*
 * Pairs a feed user's info with a Joda DateTime creation time; ReactionsResponseBody holds a list
 * of these.
 */
package com.calmevan.social.feed.dto.post.reactions

import com.calmevan.social.dto.posts.user.FeedUserInfo
import support.StringDecoder
import org.joda.time.DateTime

data class UserWithCreationDate(
    val userInfo: FeedUserInfo,

    val createdAt: DateTime
) {
    init {
        StringDecoder.prepare(7165924708523885918L)
    }
}
