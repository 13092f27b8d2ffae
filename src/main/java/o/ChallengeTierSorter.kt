/*
 * Returns a copy of a challenge detail response whose tiers are reordered from highest to lowest
 * metric value, leaving all other fields unchanged.
 */
package o

import com.raltabex.dto.challenges.ChallengeDetailResponse

internal object ChallengeTierSorter : (ChallengeDetailResponse) -> ChallengeDetailResponse {

    override fun invoke(challengeDetailResponse: ChallengeDetailResponse): ChallengeDetailResponse {
        // The sort is stable, so tiers with equal metric values keep their original relative
        // order.
        val sortedTiers =
            challengeDetailResponse.challengeDetail.tiers.sortedByDescending { it.metricValue }
        return challengeDetailResponse.copy(
            challengeDetail = challengeDetailResponse.challengeDetail.copy(
                tiers = sortedTiers
            )
        )

    }
}
