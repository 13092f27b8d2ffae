/*
 * Groups a challenge's progress, participants, summary and detail with a user in one value; only
 * user has no default, so it must always be supplied.
 */
package com.raltabex.dto.challenges

import com.raltabex.dto.RaltabexUser

data class ChallengeDetailResponse(
    val progress: ChallengeProgress = ChallengeProgress(),

    val participants: ChallengeParticipants = ChallengeParticipants(),

    val user: RaltabexUser,

    val challengeSummary: ChallengeSummary = ChallengeSummary(),

    val challengeDetail: ChallengeDetail = ChallengeDetail()
)
