/*
 * Bundles a challenge's summary, participants and progress into one polymorphic DTO, with each
 * part defaulting to a freshly constructed instance.
 */
package com.raltabex.dto.polaris

import com.raltabex.dto.challenges.ChallengeParticipants
import com.raltabex.dto.challenges.ChallengeProgress
import com.raltabex.dto.challenges.ChallengeSummary

data class PolarisChallenge(
    val challengeSummary: ChallengeSummary = ChallengeSummary(),
    val participants: ChallengeParticipants = ChallengeParticipants(),
    val progress: ChallengeProgress = ChallengeProgress()
) : PolarisPolymorphicDto {
    /**
     * Identity is the summary's id; participants and progress never change it.
     */
    override val id: String
        get() = challengeSummary.id
}
