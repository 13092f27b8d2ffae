package com.calmevan.social.feed.dto.posts

import com.calmevan.social.dto.posts.Post

/**
 * Response body for all the data one needs to show team post details.
 * @property teamName team name
 * @property post post details
 */
data class TeamPostDetailsResponseBody(
    val teamName: String,
    val post: Post
)
