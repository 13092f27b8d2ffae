/*
 * Turns challenge data into analytics Properties maps keyed by readable labels such as "Challenge
 * Name". Both builders use statusLabel to map the status enum to display text. The detail builder
 * also derives tier names, a rounded progress percentage against the highest tier, and friend and
 * participant counts, falling back to zero when friends data is absent.
 */
package o

import com.raltabex.dto.challenges.ChallengeStatus
import com.raltabex.dto.challenges.ChallengeTier
import com.segment.analytics.Properties
import kotlin.math.roundToInt

class ChallengeAnalytics @Injected constructor() {
    fun challengeDetailProperties(challengeDetailPageResponse: ChallengeDetailPage): Properties {
        val properties = Properties()
        val summary = challengeDetailPageResponse.detailResponse().challengeSummary
        properties.put("Challenge Name", summary.title)
        properties.put("Challenge ID", summary.id)
        properties.put("Challenge Status", statusLabel(challengeStatus = summary.status))

        val detail = challengeDetailPageResponse.detailResponse()
        // The tier with the largest metricValue is the percentage target; it is null when the tier
        // list is empty.
        val tier = detail.challengeDetail.tiers.maxByOrNull { it.metricValue }
        val progress = detail.progress
        properties.put("Current Tier", progress.currentTier.title)
        properties.put("Next Tier", progress.nextTier?.title)
        properties.put("Percentage Progress", percentage(progress.metricValue, tier))

        val participants = challengeDetailPageResponse.friends()
        // A missing friends response, or a missing list inside it, counts as 0 instead of leaving
        // the key null.
        val numberOfFriends = participants?.challengeFriends?.size ?: 0
        properties.put("Number of Friends", numberOfFriends)
        val numberOfParticipants = participants?.participants?.totalCount ?: 0
        properties.put("Number of Participants", numberOfParticipants)
        return properties
    }

    fun challengeProperties(challengeName: String, challengeId: String, challengeStatus: ChallengeStatus): Properties {
        val properties = Properties()
        properties.put("Challenge Name", challengeName)
        properties.put("Challenge ID", challengeId)
        properties.put("Challenge Status", statusLabel(challengeStatus))
        return properties
    }

    /**
     * The when expression must cover all three statuses, so a new enum value fails compilation
     * here until it gets a label.
     */
    fun statusLabel(challengeStatus: ChallengeStatus): String = when (challengeStatus) {
        ChallengeStatus.CURRENT -> "Active"
        ChallengeStatus.UPCOMING -> "Upcoming"
        ChallengeStatus.PAST -> "Past"
    }

    /**
     * Progress towards the highest tier in percent, capped at 100; 0 when the target is not positive.
     */
    private fun percentage(
        currentValue: Float,
        tier: ChallengeTier?,
    ): Int {
        // With no tier, the current value is its own target, which gives 100 when it is positive.
        // Example: current 30 against a top tier of 40 gives 75; current 50 against 40 gives 125,
        // capped to 100. A target of 0 or less yields 0 and skips the division.
        val progressPercentage = if ((tier?.metricValue ?: currentValue) > 0) {
            minOf(currentValue / (tier?.metricValue ?: currentValue) * 100, 100f).roundToInt()
        } else {
            0
        }
        return progressPercentage
    }
}
