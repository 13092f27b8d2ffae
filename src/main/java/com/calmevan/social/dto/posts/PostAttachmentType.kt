package com.calmevan.social.dto.posts

/** The values that KotshiPostAttachmentTypeJsonAdapter beside this file reads and writes. */
enum class PostAttachmentType {
    ON_DEMAND_CLASS,
    PROGRAM,
    LINK,
    WORKOUT,
    PHOTOS,
    UNAVAILABLE,
    UNSUPPORTED,
}
