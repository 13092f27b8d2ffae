/*
 * Pairs a user with progress, which defaults to a new instance when omitted.
 */
package com.raltabex.dto.challenges

import com.raltabex.dto.RaltabexUser

data class ChallengeFriends(
    val user: RaltabexUser,
    val progress: ChallengeFriendsProgress = ChallengeFriendsProgress(),
)
