package com.calmevan.workoutoftheday.core.dto

/** How the member relates to a participant of the workout of the day (mapped from the server's FollowState). */
enum class FollowStatus {
    FOLLOWING,
    FOLLOW_PENDING,
    NONE,
    UNKNOWN,
    SELF
}
