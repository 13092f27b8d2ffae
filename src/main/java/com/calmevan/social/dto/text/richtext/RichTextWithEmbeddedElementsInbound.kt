/*
 * Pairs a template string with a map of embedded elements keyed by string; the Kotshi adapter
 * requires both from JSON.
 */
package com.calmevan.social.dto.text.richtext

import com.calmevan.social.dto.text.richtext.embeddedelements.EmbeddedElementInbound
import shared.StringDecryptor

data class RichTextWithEmbeddedElementsInbound(
    val template: String,
    val embedded: Map<String, EmbeddedElementInbound>
) {
    init {
        StringDecryptor.prepare(7511404585159940788L)
    }
}
