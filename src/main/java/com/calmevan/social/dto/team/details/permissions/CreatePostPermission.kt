package com.calmevan.social.dto.team.details.permissions

/** An attachment that a new post may carry. */
enum class CreatePostPermission {
    ATTACH_LINK,
    ATTACH_PHOTO
}
