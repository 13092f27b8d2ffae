/*
 * Pairs an attachment's type with its decoded inbound payload.
 */
package com.calmevan.social.dto.posts

data class PostAttachmentDataInbound(
    val type: PostAttachmentType,
    val data: PostAttachmentInbound,
)
