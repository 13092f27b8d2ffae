/*
 * Carries one unread notification count as an immutable Int value.
 */
package com.calmevan.useractivityfeed.common.dto.notifications

data class UserActivityFeedUnreadNotificationCount(
    val count: Int
)
