/*
 * Holds a post's text template, its embedded elements keyed by string, and an ordered list of
 * attachments, where each attachment is a PostAttachmentOutbound.
 */
package com.calmevan.social.dto.text.richtext

import com.calmevan.social.dto.text.richtext.attachments.PostAttachmentOutbound
import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementOutbound
import shared.StringDecryptor

data class UserCreatedPostOutbound(
    val template: String,
    val embeddedElements: Map<String, EmbeddedElementOutbound>,
    val attachments: List<PostAttachmentOutbound>
) {
    init {
        StringDecryptor.load(4242262678000111563L)
    }
}
