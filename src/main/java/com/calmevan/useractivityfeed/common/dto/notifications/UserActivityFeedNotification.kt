package com.calmevan.useractivityfeed.common.dto.notifications

import com.calmevan.useractivityfeed.common.dto.FeedItemUser
import org.joda.time.DateTime

/**
 * Equal only when all five fields match; only raltabexClassId may be null.
 */
data class UserActivityFeedNotification(
    val feedEventId: String,
    val raltabexClassId: String?,
    val user: FeedItemUser,
    val isSeen: Boolean,
    val highFivedAt: DateTime
)
