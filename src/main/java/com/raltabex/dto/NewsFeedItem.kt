/*
 * Picks each NewsFeedItem subtype's own payload through an exhaustive when; the welcome item
 * always yields null.
 */
package com.raltabex.dto

val NewsFeedItem.payload: Any?
    get() = when(this) {
        is NewsFeedItem.NewFollowerFeedItem -> payload
        is NewsFeedItem.NewFriendRequestFeedItem -> payload
        is NewsFeedItem.FriendInRideFeedItem -> payload
        is NewsFeedItem.FriendChangedUsernameFeedItem -> payload
        is NewsFeedItem.WelcomeToRaltabexFeedItem -> null
    }
