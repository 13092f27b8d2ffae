/*
 * Response body carrying the number of unread posts as one integer.
 */
package com.calmevan.social.feed.dto.posts

data class UnreadPostsCountResponse(
    val count: Int,
)
