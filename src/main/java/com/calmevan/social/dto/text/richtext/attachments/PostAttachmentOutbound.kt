/*
 * Models the attachments a post can send, with one subclass each for link, program and on-demand
 * class. Each subclass fixes its PostAttachmentType in the constructor, so callers never set the
 * type themselves.
 */
package com.calmevan.social.dto.text.richtext.attachments

import com.calmevan.social.dto.posts.PostAttachmentType

/**
 * Post attachment data to send to the API.
 */
sealed class PostAttachmentOutbound(
    val type: PostAttachmentType
) {
    data class LinkAttachmentOutbound(val url: String) : PostAttachmentOutbound(PostAttachmentType.LINK)
    data class ProgramsAttachmentOutbound(val programId: String) : PostAttachmentOutbound(
        PostAttachmentType.PROGRAM
    )

    data class OnDemandClassAttachmentOutbound(val classId: String) :
        PostAttachmentOutbound(PostAttachmentType.ON_DEMAND_CLASS)
}
