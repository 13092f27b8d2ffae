/*
 * Turns challenge detail and friend-progress responses into display text and UI models, resolving
 * plural and formatted strings through the injected resource provider and formatters. describe
 * builds participant, date-range and description text. buildSummary sorts tiers ascending by
 * metric with TierMetricComparator and derives an optional earned-tier override from community
 * progress. It hands both to buildFriendItems, which maps each friend entry to a
 * FriendProgressItem with badge, tier progress and trophy text. The class keeps no mutable state,
 * so its methods can be called in any order.
 */
package o

import com.raltabex.dto.challenges.ChallengeAudienceType
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriends
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import com.raltabex.dto.challenges.ChallengeTier
import com.raltabex.dto.challenges.ChallengeType

/**
 * This class helps build certain elements of the ChallengeSummaryUi and ChallengeDescription from
 * [ChallengeDetailResponse] and [ChallengeFriendsResponse].
 */
class ChallengeTextBuilder @Inject constructor(
    private val resources: ResourceProvider,
    private val countFormatter: NumberFormatter,
    private val dateFormatter: DateFormatter,
) {

    fun describe(detailResponse: ChallengeDetailResponse): ChallengeDescription {
        val participantCount = detailResponse.participants.totalCount
        // A COMPANY audience selects the teammates plural, and every other audience type selects
        // the participants plural.
        val isTeamChallenge = detailResponse.challengeSummary.challengeAudienceType == ChallengeAudienceType.COMPANY
        val stringId = when (isTeamChallenge) {
            true -> R.plurals.teammates_count
            false -> R.plurals.participants_count
        }
        // The raw count picks the plural form while the formatted count fills the placeholder, so
        // a count of 1 selects the singular wording.
        val participants = resources.getQuantityString(stringId, participantCount, countFormatter.format(participantCount))

        val duration = resources.getString(
            R.string.challenge_duration_placeholder,
            dateFormatter.format(detailResponse.challengeSummary.startTime),
            dateFormatter.format(detailResponse.challengeSummary.endTime),
        )

        val challengeDetails = detailResponse.challengeDetail.detailedDescription
        val fullCriteriaDescription = detailResponse.challengeDetail.fullCriteriaDescription
        return ChallengeDescription(participants, duration, challengeDetails, fullCriteriaDescription)
    }

    fun excludeUser(userId: String, progressCards: ChallengeFriendsResponse): List<ChallengeFriends> {
        // A null friend list gives an empty list, and every entry whose user id equals userId is
        // dropped, duplicates included.
        return progressCards.challengeFriends?.filter { it.user.id != userId } ?: emptyList()
    }

    fun buildSummary(
        userId: String,
        challengeDetailResponse: ChallengeDetailResponse,
        friendsResponse: ChallengeFriendsResponse,
    ): ChallengeSummaryUi {
        val title = challengeDetailResponse.challengeSummary.title
        val challengeId = challengeDetailResponse.challengeSummary.id
        val challengeStatus = challengeDetailResponse.challengeSummary.status
        // The count leaves out the current user, yet the friend list passed below still contains
        // that user, who is then marked through isYou.
        val totalFriendCount = friendsResponse.challengeFriends?.count { it.user.id != userId } ?: 0
        val participated = challengeDetailResponse.progress.hasJoined
        val friendsString = resources.getQuantityString(
            R.plurals.challenge_details_friends_title,
            totalFriendCount,
            countFormatter.format(totalFriendCount),
        )
        val backgroundImageUrl = challengeDetailResponse.challengeSummary.backgroundImageUrl
        // Ascending order is required: buildFriendItems treats the last tier as the maximum and
        // lets later matching tiers overwrite earlier ones.
        val tiers = challengeDetailResponse.challengeDetail.tiers.sortedWith(TierMetricComparator())

        // Community challenges show the earned text of the current tier when it has a reward
        val overrideText = challengeDetailResponse.challengeSummary.communityProgress?.currentTier?.let {
            // A current tier without a reward gives null, so each friend falls back to its own
            // computed trophy text.
            when (it.hasReward) {
                true -> resources.getString(R.string.challenge_progress_card_earned, it.title)
                else -> null
            }
        }

        val challengeType = challengeDetailResponse.challengeSummary.challengeType
        val friends = buildFriendItems(userId, challengeType, friendsResponse.challengeFriends ?: emptyList(), tiers, overrideText)
        return ChallengeSummaryUi(
            title = title,
            challengeId = challengeId,
            challengeStatus = challengeStatus,
            friendsCount = friendsString,
            hasJoined = participated,
            backgroundImageUrl = backgroundImageUrl,
            friends = friends,
        )
    }

    private fun buildFriendItems(
        userId: String,
        challengeType: ChallengeType,
        friendProgress: List<ChallengeFriends>,
        metricSorted: List<ChallengeTier>,
        overrideText: String?,
    ): List<FriendProgressItem> {
        return friendProgress.map {
            val friendName = it.user.username
            val imageUrl = it.user.imageUrl
            val metricValue = it.progress.metricValue
            // Requires at least one tier, and a friend below every threshold keeps the lowest
            // tier's simple badge.
            var imageToShow = metricSorted.first().simpleBadgeImageUrl
            var reachedTierName = ""

            // The last tier whose threshold the metric meets wins; with thresholds 0, 10 and 50
            // and a metric of 20, the friend gets the tier-10 detailed badge and title, while a
            // metric of 5 gets the zero tier's detailed badge but no name.
            for (tier in metricSorted) {
                if (metricValue >= tier.metricValue) {
                    imageToShow = tier.detailedBadgeImageUrl
                    // A zero-threshold tier can supply the badge but never counts as an earned
                    // tier name.
                    if (tier.metricValue > 0F) {
                        reachedTierName = tier.title
                    }
                }
            }

            // Stays empty when no named tier was reached.
            val descriptionText = buildString {
                if (reachedTierName.isNotEmpty()) {
                    append(resources.getString(R.string.challenge_progress_card_earned, reachedTierName))
                }
            }

            FriendProgressItem(
                isYou = userId == it.user.id,
                username = friendName,
                userImageUrl = imageUrl,
                challengeType = challengeType,
                progress = it.progress,
                tierProgress = ProgressMetrics(
                    current = metricValue,
                    max = metricSorted.last().metricValue,
                    tierValues = metricSorted.map { it.metricValue }.filter { it != 0F },
                ),
                challengeTierBadgeUrl = imageToShow,
                trophyText = overrideText ?: descriptionText,
            )
        }
    }
}
