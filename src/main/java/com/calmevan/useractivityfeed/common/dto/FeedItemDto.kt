package com.calmevan.useractivityfeed.common.dto

import org.joda.time.DateTime

/**
 * One entry of the user activity feed, with the fields of the feed's GraphQL item (createdAt,
 * eventType, highFives, highFivedUsers, id, isHighFived, payload, user).
 */
data class FeedItem(
    val id: String,
    val user: FeedItemUser,
    val createdAt: DateTime,
    val eventType: FeedEventType,
    val payload: FeedItemPayload,
    val highFives: Int,
    val highFivedUsers: List<FeedHighFivedUser>,
    val isHighFived: Boolean,
)
