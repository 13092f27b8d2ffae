/*
 * Decodes attachments leniently: the delegate reads a peeked copy, and any failure becomes
 * Unsupported.
 */
package com.calmevan.social.dto.posts

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

internal class PostAttachmentInboundAdapter {
    @FromJson
    fun fromJson(
        reader: JsonReader,
        delegate: JsonAdapter<PostAttachmentInbound>,
    ): PostAttachmentInbound? =
        try {
            delegate.fromJson(reader.peekJson())
        } catch (e: Throwable) {
            PostAttachmentInbound.Unsupported
        } finally {
            // Always runs, so the original reader moves past the attachment whether or not
            // decoding succeeded.
            reader.skipValue()
        }
}
