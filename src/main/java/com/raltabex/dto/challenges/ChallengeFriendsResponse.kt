/*
 * Pairs challenge participants with challenge friends; both are nullable but default to empty
 * values.
 */
package com.raltabex.dto.challenges

data class ChallengeFriendsResponse(
    val participants: ChallengeParticipants? = ChallengeParticipants(),
    val challengeFriends: List<ChallengeFriends>? = emptyList(),
)
