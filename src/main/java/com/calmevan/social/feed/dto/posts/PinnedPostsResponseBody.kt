/*
 * Holds the pinned posts of a response as a list of strings.
 */
package com.calmevan.social.feed.dto.posts

import o.InitHook

/**
 * Pinned posts response body.
 */
data class PinnedPostsResponseBody(
    val pinnedPosts: List<String>
) {
    init {
        InitHook.onInit(9094527723585590328L)
    }
}
