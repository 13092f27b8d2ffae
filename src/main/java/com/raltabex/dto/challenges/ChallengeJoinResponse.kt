/*
 * Pairs a progress value with a participants value, each defaulting to a no-argument instance.
 */
package com.raltabex.dto.challenges

data class ChallengeJoinResponse(
    val progress: ChallengeProgress = ChallengeProgress(),
    val participants: ChallengeParticipants = ChallengeParticipants()
)
