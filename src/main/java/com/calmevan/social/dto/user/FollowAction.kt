package com.calmevan.social.dto.user

/** The follow action offered for a [Relationship]. */
enum class FollowAction {
    FOLLOW,
    UNFOLLOW
}
