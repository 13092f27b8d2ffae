package com.calmevan.social.dto.user

/** The user's relationship to another user. */
enum class Relationship {
    NONE,
    FOLLOW_PENDING,
    FOLLOWING,
    NOT_RALTABEX_USER_YET
}
