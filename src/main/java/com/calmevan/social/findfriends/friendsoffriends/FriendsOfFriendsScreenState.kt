package com.calmevan.social.findfriends.friendsoffriends

import app.SectionState
import app.UserDisplay
import com.raltabex.dto.SearchUser

/** What the friends-of-friends screen shows: its load, the friends of friends and the suggestions. */
data class FriendsOfFriendsScreenState(
    val loadingState: FriendsOfFriendsLoadingState,
    val userDisplays: List<UserDisplay> = emptyList(),
    val suggestions: List<SearchUser> = emptyList()
)

sealed interface FriendsOfFriendsLoadingState {
    data class Loaded(val section: SectionState) : FriendsOfFriendsLoadingState
}
