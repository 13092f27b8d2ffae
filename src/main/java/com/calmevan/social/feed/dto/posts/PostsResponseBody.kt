package com.calmevan.social.feed.dto.posts

import com.calmevan.social.dto.posts.Post
import com.calmevan.social.common.dto.Pagination

/**
 * Response Body for Feed data calls.
 * @property posts List of Posts
 * @property pagination Pagination info
 */
public data class PostsResponseBody(
    val posts: List<Post>,
    val pagination: Pagination,
)
