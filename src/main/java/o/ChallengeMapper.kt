/*
 * Turns a challenge detail response and a friends response into two display models: a friends card
 * with one row per friend, and a header with the participant count, the date range and the
 * descriptions. toFriendsCard sorts the tiers from lowest to highest threshold and may derive one
 * community "earned" label. It then passes both to buildFriendRows, which works out each friend's
 * badge, label and tier progress from those sorted tiers. friendsExcluding and the card's title
 * count both leave out the entry whose user id matches the given userId, but the rows still
 * include it.
 */
package o

import com.raltabex.dto.challenges.ChallengeAudienceType
import com.raltabex.dto.challenges.ChallengeDetailResponse
import com.raltabex.dto.challenges.ChallengeFriends
import com.raltabex.dto.challenges.ChallengeFriendsProgress
import com.raltabex.dto.challenges.ChallengeFriendsResponse
import com.raltabex.dto.challenges.ChallengeProgress
import com.raltabex.dto.challenges.ChallengeStatus
import com.raltabex.dto.challenges.ChallengeTier
import com.raltabex.dto.challenges.ChallengeType

/**
 * All user-visible text comes from the injected resource provider, count formatter and date
 * formatter, so the mapper holds no strings of its own.
 */
class ChallengeMapper @Inject constructor(private val resources: ResourceProvider, private val countFormatter: CountFormatter, private val dateFormatter: DateFormatter) {
    /**
     * Expects tiers sorted by ascending metricValue and non-empty, because first() and last()
     * throw on an empty list; the current user's entry is kept and marked instead of dropped.
     */
    private fun buildFriendRows(
        userId: String,
        challengeType: ChallengeType,
        friends: List<ChallengeFriends>,
        tiers: List<ChallengeTier>,
        communityEarnedLabel: String?,
    ): List<FriendRow> {
        val i: Int = 2 % 2
        val rows = ArrayList<Any>(friends.size)
        val iterator = friends.iterator()
        while (iterator.hasNext()) {
            val challengeFriends = iterator.next()
            val user = challengeFriends.user
            // This is the fallback badge, used only when the friend's metric is below every tier
            // threshold.
            var simpleBadgeImageUrl = tiers.first().simpleBadgeImageUrl
            val metricValue = challengeFriends.progress.metricValue
            var earnedLabel: String = ""
            // Because the tiers ascend, the last tier reached wins. For thresholds 0, 10, 20 and a
            // metric of 15, the badge is tier 10's detailed image and the label is tier 10's
            // title.
            for (challengeTier in tiers) {
                if (metricValue >= challengeTier.metricValue) {
                    simpleBadgeImageUrl = challengeTier.detailedBadgeImageUrl
                    // A zero-threshold tier gives a badge but no title, so a metric of 5 with
                    // thresholds 0, 10, 20 leaves the label empty.
                    if (challengeTier.metricValue > 0.0f) {
                        earnedLabel = challengeTier.title
                    }
                }
            }
            // Only a non-empty title is wrapped in the earned string; otherwise the row's label
            // stays empty.
            if (earnedLabel.length > 0) {
                earnedLabel =
                    resources.getString(
                        R.string.challenge_progress_card_earned,
                        earnedLabel,
                    ) as String
            }
            // When the challenge has a community reward label, it replaces every friend's own
            // label.
            if (communityEarnedLabel == null) {
                val i1: Int = tickB + 85
                tickA = i1 % 128
                val i2: Int = i1 % 2
            } else {
                earnedLabel = communityEarnedLabel
            }
            val friendId = user.id
            // Flags the viewer's own row so it can be shown differently.
            val isCurrentUser = userId == friendId
            val username = user.username
            val imageUrl = user.imageUrl
            val progress: ChallengeFriendsProgress = challengeFriends.progress
            // The highest threshold serves as the progress target, even if the friend has already
            // passed lower tiers.
            val lastTierMetricValue = tiers.last().metricValue
            val tierMetricValues = ArrayList<Float>(tiers.size)
            for (challengeTier in tiers) {
                tierMetricValues.add(challengeTier.metricValue)
                val i1: Int = tickB + 23
                tickA = i1 % 128
                val i2: Int = i1 % 2
            }
            rows.add(
                FriendRow(
                    isCurrentUser,
                    username,
                    imageUrl,
                    challengeType,
                    progress,
                    TierProgress(
                        progress = metricValue,
                        nextTier = lastTierMetricValue,
                        tierMetricValues = tierMetricValues.filter { it != 0.0f },
                    ),
                    simpleBadgeImageUrl,
                    earnedLabel,
                ),
            )
        }
        return rows as List<FriendRow>
    }

    /**
     * Returns the friends other than userId, and an empty list when the response has no friends
     * list.
     */
    fun friendsExcluding(
        userId: String,
        response: ChallengeFriendsResponse,
    ): List<ChallengeFriends> {
        val i: Int = 2 % 2
        val i2: Int = tickB + 91
        tickA = i2 % 128
        i2 % 2
        val list = response.challengeFriends ?: return emptyList()
        val collection: MutableList<Any> = ArrayList()
        for (next in list) {
            if (next.user.id != userId) {
                val i3: Int = tickB + 25
                tickA = i3 % 128
                collection.add(next)
                if (i3 % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
            }
        }
        val i3: Int = tickB + 19
        tickA = i3 % 128
        val i4: Int = i3 % 2
        return collection as List<ChallengeFriends>
    }

    /**
     * Builds the card from the summary fields, a friend count for the title and rows built from
     * the sorted tiers.
     */
    fun toFriendsCard(
        userId: String,
        detail: ChallengeDetailResponse,
        response: ChallengeFriendsResponse,
    ): ChallengeFriendsCard {
        val i: Int = 2 % 2
        val title: String = detail.challengeSummary.title
        val id: String = detail.challengeSummary.id
        val status: ChallengeStatus = detail.challengeSummary.status
        val list = response.challengeFriends
        var size = 0
        if (list != null) {
            val collection: MutableList<Any> = ArrayList()
            for (next in list) {
                val i1: Int = tickB + 113
                tickA = i1 % 128
                if (i1 % 2 == 0) {
                    next.user.id == userId
                    continue
                }
                if (next.user.id != userId) {
                    collection.add(next)
                    val i2: Int = tickA + 77
                    tickB = i2 % 128
                    if (i2 % 2 != 0) {
                        val i3: Int = 5 % 5
                    }
                }
            }
            // The title count covers only the collected entries whose id differs from userId; it
            // stays 0 when the friends list is null.
            size = collection.size
        }
        val hasJoined: Boolean = detail.progress.hasJoined
        // The plural form is chosen by the raw count, while the shown number goes through the
        // count formatter.
        val quantityString: String =
            resources.getQuantityString(
                R.plurals.challenge_details_friends_title,
                size,
                countFormatter.format(size),
            )
        val backgroundImageUrl: String? = detail.challengeSummary.backgroundImageUrl
        // The ascending sort is what makes buildFriendRows end on the highest tier a friend has
        // reached.
        val tiers: List<ChallengeTier> =
            detail.challengeDetail.tiers.sortedWith(
                Comparator<ChallengeTier> { a, b -> compareValues(a.metricValue, b.metricValue) },
            )
        val communityProgress: ChallengeProgress? = detail.challengeSummary.communityProgress
        val currentTier: ChallengeTier?
        if (communityProgress != null) {
            currentTier = communityProgress.currentTier
            val i1: Int = tickB + 43
            tickA = i1 % 128
            val i2: Int = i1 % 2
        } else {
            currentTier = null
        }
        var communityEarnedLabel: String? = null
        // A community label exists only when community progress has a current tier with a reward.
        if (currentTier != null) {
            val i1: Int = tickB + 41
            tickA = i1 % 128
            if (i1 % 2 == 0) {
                currentTier.hasReward
                throw NullPointerException()
            }
            if (currentTier.hasReward) {
                communityEarnedLabel =
                    resources.getString(
                        R.string.challenge_progress_card_earned,
                        currentTier.title,
                    ) as String
            }
        }
        return ChallengeFriendsCard(
            title,
            id,
            status,
            quantityString,
            hasJoined,
            backgroundImageUrl,
            buildFriendRows(
                userId,
                detail.challengeSummary.challengeType,
                response.challengeFriends ?: emptyList(),
                tiers,
                communityEarnedLabel,
            ),
        )
    }

    /**
     * Builds the header text from the participant total, the audience type and the start and end
     * times.
     */
    fun toHeader(detail: ChallengeDetailResponse): ChallengeHeader {
        val i: Int = 2 % 2
        var i2: Int = tickA + 19
        tickB = i2 % 128
        if (i2 % 2 != 0) {
            detail.participants.totalCount
            detail.challengeSummary.challengeAudienceType
            throw NullPointerException()
        }
        val participantCount: Int = detail.participants.totalCount
        // Company audiences are counted as teammates; every other audience type is counted as
        // participants.
        val countResId: Int = if (detail.challengeSummary.challengeAudienceType === ChallengeAudienceType.COMPANY) {
            R.plurals.teammates_count
        } else {
            i2 = tickB + 101
            tickA = i2 % 128
            R.plurals.participants_count
        }
        val quantityString: String =
            resources.getQuantityString(
                countResId,
                participantCount,
                countFormatter.format(participantCount),
            )
        val durationResId: Int = R.string.challenge_duration_placeholder
        // Both ends of the range go through the same date formatter before being put into the
        // duration string.
        val duration: String =
            resources.getString(
                durationResId,
                dateFormatter.format(detail.challengeSummary.startTime),
                dateFormatter.format(detail.challengeSummary.endTime),
            ) as String
        return ChallengeHeader(
            quantityString,
            duration,
            detail.challengeDetail.detailedDescription,
            detail.challengeDetail.fullCriteriaDescription,
        )
    }

    companion object {
        private var tickA = 1
        private var tickB = 0
    }
}
