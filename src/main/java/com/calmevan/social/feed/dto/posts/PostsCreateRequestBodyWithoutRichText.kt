package com.calmevan.social.feed.dto.posts

import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementOutbound

/**
 * Request body for creating a post, without rich text.
 */
data class PostsCreateRequestBodyWithoutRichText(
    val text: String,
    val embeddedPostData: Map<String, EmbeddedElementOutbound>? = null
)
