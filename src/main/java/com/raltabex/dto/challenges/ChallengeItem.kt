/*
 * Bundles a challenge's summary, progress, participants and thumbnail URL as a PolymorphicDto
 * whose id comes from the summary.
 */
package com.raltabex.dto.challenges

import com.raltabex.dto.homescreen.PolymorphicDto

data class ChallengeItem(
    val challengeSummary: ChallengeSummary = ChallengeSummary(),
    val progress: ChallengeProgress = ChallengeProgress(),
    val participants: ChallengeParticipants = ChallengeParticipants(),
    val thumbnailBackgroundImageUrl: String = "",
) : PolymorphicDto {
    /**
     * The getter reads challengeSummary.id each time and stores no separate id.
     */
    override val id: String get() = challengeSummary.id
}
