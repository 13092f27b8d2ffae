/*
 * Holds one feed item with a list of high-five users; as a data class, equality compares both
 * fields, list order included.
 */
package com.calmevan.useractivityfeed.common.dto.notifications

import com.calmevan.useractivityfeed.common.dto.FeedItem
import com.calmevan.useractivityfeed.common.dto.highfive.HighFiveUser

data class UserActivityFeedNotificationDetail(
    val activityFeedEvent: FeedItem,
    val highFiveUsers: List<HighFiveUser>
)
