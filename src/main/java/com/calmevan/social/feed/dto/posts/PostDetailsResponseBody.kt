/*
 * Wraps the single Post returned in a post details response.
 */
package com.calmevan.social.feed.dto.posts

import com.calmevan.social.dto.posts.Post

import o.InitHook

data class PostDetailsResponseBody(val post: Post) {
    init {
        InitHook.onInit(1877060387506663644L)
    }
}
