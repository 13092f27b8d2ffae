package com.calmevan.social.feed.dto.posts

import com.calmevan.social.dto.text.richtext.attachments.PostAttachmentOutbound
import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementOutbound

import o.InitHook

/**
 * Payload that can be serialized and sent over to the server.
 */
data class PostsCreateRequestBodyWithRichText(
    val textTemplate: String,
    val embedded: Map<String, EmbeddedElementOutbound>,
    val attachments: List<PostAttachmentOutbound>? = null
) {
    /**
     * attachments defaults to null when omitted. textTemplate and embedded must always be
     * supplied.
     */
    init {
        InitHook.onInit(-1405405859703096352L)
    }
}
