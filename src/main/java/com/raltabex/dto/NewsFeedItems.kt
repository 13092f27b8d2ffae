package com.raltabex.dto

import org.joda.time.DateTime

/**
 * A news feed message, as the KotshiNewsFeedItem_*JsonAdapter classes beside this file read and
 * write it: each kind carries its payload (welcome items carry none); the other fields keep their
 * defaults when the JSON leaves them out.
 */
sealed class NewsFeedItem {
    abstract val id: String
    abstract val text: String?
    abstract val fromUserId: String?
    abstract val toUserId: String?
    abstract val messageType: String
    abstract val created: DateTime
    abstract val channelName: String

    data class NewFollowerFeedItem(
        val payload: RaltabexUser,
        override val id: String = "",
        override val text: String? = null,
        override val fromUserId: String? = null,
        override val toUserId: String? = null,
        override val messageType: String = "",
        override val created: DateTime = DateTime(0L),
        override val channelName: String = "",
    ) : NewsFeedItem()

    data class NewFriendRequestFeedItem(
        val payload: RaltabexUser,
        override val id: String = "",
        override val text: String? = null,
        override val fromUserId: String? = null,
        override val toUserId: String? = null,
        override val messageType: String = "",
        override val created: DateTime = DateTime(0L),
        override val channelName: String = "",
    ) : NewsFeedItem()

    data class FriendInRideFeedItem(
        val payload: UserInRide,
        override val id: String = "",
        override val text: String? = null,
        override val fromUserId: String? = null,
        override val toUserId: String? = null,
        override val messageType: String = "",
        override val created: DateTime = DateTime(0L),
        override val channelName: String = "",
    ) : NewsFeedItem()

    data class FriendChangedUsernameFeedItem(
        val payload: RaltabexUser,
        override val id: String = "",
        override val text: String? = null,
        override val fromUserId: String? = null,
        override val toUserId: String? = null,
        override val messageType: String = "",
        override val created: DateTime = DateTime(0L),
        override val channelName: String = "",
    ) : NewsFeedItem()

    data class WelcomeToRaltabexFeedItem(
        override val id: String = "",
        override val text: String? = null,
        override val fromUserId: String? = null,
        override val toUserId: String? = null,
        override val messageType: String = "",
        override val created: DateTime = DateTime(0L),
        override val channelName: String = "",
    ) : NewsFeedItem()
}
