/*
 * Holds a comment's text template together with its embedded elements, keyed by string, as an
 * immutable value.
 */
package com.calmevan.social.dto.text.richtext

import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementOutbound
import shared.StringDecryptor

data class UserCreatedCommentOutbound(
    val template: String,
    val embeddedElements: Map<String, EmbeddedElementOutbound>
) {
    init {
        StringDecryptor.load(395039304342782227L)
    }
}
