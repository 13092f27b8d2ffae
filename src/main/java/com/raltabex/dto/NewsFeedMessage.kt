/*
 * Extension property returning each NewsFeedItem variant's own payload as Any?, or null for the
 * welcome item, which has none. The when has no else branch, so every new variant must be added
 * here.
 */
package com.raltabex.dto

val NewsFeedItem.payload: Any?
  get() = when (this) {
    is NewsFeedItem.FriendChangedUsernameFeedItem -> this.payload
    is NewsFeedItem.FriendInRideFeedItem -> this.payload
    is NewsFeedItem.NewFollowerFeedItem -> this.payload
    is NewsFeedItem.NewFriendRequestFeedItem -> this.payload
    is NewsFeedItem.WelcomeToRaltabexFeedItem -> null
  }
