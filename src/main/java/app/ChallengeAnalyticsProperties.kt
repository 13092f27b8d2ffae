/*
 * Builds Segment analytics property maps that describe a challenge. The bundle overload reads the
 * detail response for name, ID, status, tier titles and progress. It picks the tier with the
 * largest metric value as the goal for percentProgress, and reads the optional friends response
 * for friend and participant counts. The string overload stores only name, ID and status, and both
 * overloads turn the status into text through statusLabel.
 */
package app

import com.raltabex.dto.challenges.ChallengeStatus
import com.raltabex.dto.challenges.ChallengeTier
import com.segment.analytics.Properties
import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt

public class ChallengeAnalyticsProperties @Injectable constructor() {

    /**
     * Writes eight keys in a fixed order; a missing friends response, or a missing friends or
     * participants list, leaves the matching count at 0 instead of failing.
     */
    public fun buildChallengeProperties(challengeBundle: ChallengeBundle): Properties {
        val i = 2 % 2
        val properties = Properties()
        val challengeSummary = challengeBundle.detailResponse().challengeSummary
        // Properties is filled through its MutableMap view, so values of any type, including null
        // tier titles, go in with plain put calls.
        val map = properties as MutableMap<String, Any?>
        map.put("Challenge Name", challengeSummary.title)
        map.put("Challenge ID", challengeSummary.id)
        map.put("Challenge Status", statusLabel(challengeSummary.status))
        val response = challengeBundle.detailResponse()
        val tiers = response.challengeDetail.tiers
        // obj keeps the best tier found so far and stays null when the tier list is empty;
        // percentProgress then measures the current metric against itself.
        var obj: Any? = null
        val iterator = tiers.iterator()
        // Picks the tier with the highest metric value.
        if (iterator.hasNext()) {
            obj = iterator.next()
            if (iterator.hasNext()) {
                var metricValue = (obj as ChallengeTier).metricValue
                do {
                    val next = iterator.next()
                    val metricValue2 = (next as ChallengeTier).metricValue
                    // The strict comparison keeps the earlier tier on a tie: metric values 10, 30,
                    // 30 select the second tier.
                    if (metricValue.compareTo(metricValue2) < 0) {
                        val i1 = counterA + 45
                        counterB = i1 % 128
                        val i2 = i1 % 2
                        metricValue = metricValue2
                        obj = next
                    }
                } while (iterator.hasNext())
            }
        }
        val challengeTier = obj as ChallengeTier?
        val challengeProgress = response.progress
        // A challenge with no current or next tier still gets the key, with a null value.
        map.put("Current Tier", challengeProgress.currentTier?.title)
        map.put("Next Tier", challengeProgress.nextTier?.title)
        // For example, a current metric of 45 against a top tier of 60 stores 75.
        map.put("Percentage Progress", percentProgress(challengeProgress.metricValue, challengeTier))
        val challengeFriendsResponse = challengeBundle.friendsResponse()
        var i3 = 0
        val challengeFriendsResponse2: Int
        if (challengeFriendsResponse != null) {
            val i4 = counterA + 19
            counterB = i4 % 128
            val i5 = i4 % 2
            val challengeFriends = challengeFriendsResponse.challengeFriends
            // A present response with a null friends list counts as 0 friends.
            challengeFriendsResponse2 = challengeFriends?.size ?: 0
        } else {
            challengeFriendsResponse2 = 0
        }
        map.put("Number of Friends", challengeFriendsResponse2)
        if (challengeFriendsResponse != null) {
            val challengeParticipants = challengeFriendsResponse.participants
            if (challengeParticipants != null) {
                val i6 = counterA + 35
                counterB = i6 % 128
                if (i6 % 2 != 0) {
                    challengeParticipants.totalCount
                    throw NullPointerException()
                }
                i3 = challengeParticipants.totalCount
            }
        }
        // i3 keeps its starting 0 when either the response or its participants are null.
        map.put("Number of Participants", i3)
        return properties
    }

    /**
     * Stores name and ID as given plus the status label; no tier, progress or count keys are
     * added.
     */
    public fun buildChallengeProperties(str: String, str2: String, challengeStatus: ChallengeStatus): Properties {
        val i = 2 % 2
        val properties = Properties()
        val map = properties as MutableMap<String, Any?>
        map.put("Challenge Name", str)
        map.put("Challenge ID", str2)
        map.put("Challenge Status", statusLabel(challengeStatus))
        val i2 = counterB + 85
        counterA = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return properties
    }

    /**
     * Maps CURRENT to "Active", UPCOMING to "Upcoming" and PAST to "Past"; any other status
     * reaches the else branch and throws NoWhenBranchMatchedException.
     */
    public fun statusLabel(status: ChallengeStatus): String {
        val i = 2 % 2
        return when (status) {
            ChallengeStatus.CURRENT -> {
                "Active"
            }
            ChallengeStatus.UPCOMING -> {
                val i2 = counterA + 39
                var i3 = i2 % 128
                counterB = i3
                val i4 = i2 % 2
                i3 += 123
                counterA = i3 % 128
                if (i3 % 2 == 0) {
                    2 % 4
                }
                "Upcoming"
            }
            ChallengeStatus.PAST -> {
                val i2 = counterA + 39
                var i3 = i2 % 128
                counterB = i3
                val i4 = i2 % 2
                i3 += 21
                counterA = i3 % 128
                val i5 = i3 % 2
                "Past"
            }
            else -> {
                val i2 = counterA + 39
                counterB = i2 % 128
                val i4 = i2 % 2
                throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Returns the current metric as a whole percent of the top tier's metric, capped at 100 and
     * rounded to the nearest integer; without a tier the divisor is the current metric itself, so
     * any positive value yields 100.
     */
    private fun percentProgress(currentMetric: Float, topTier: ChallengeTier?): Int {
        val i = 2 % 2
        val i1 = counterB + 23
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        val metricValue: Float = if (topTier != null) {
            val i2 = counterB + 79
            counterA = i2 % 128
            if (i2 % 2 == 0) {
                topTier.metricValue
                (null as Any).hashCode()
                throw NullPointerException()
            }
            topTier.metricValue
        } else {
            currentMetric
        }
        // A zero or negative target returns 0, so the division below never divides by zero.
        return if (metricValue <= 0.0f) {
            val i3 = counterA + 79
            counterB = i3 % 128
            val i4 = i3 % 2
            0
        } else {
            // Worked cases: 2 of 3 gives 66.67, rounded to 67; 150 of 100 gives 150, capped to
            // 100.
            Math.min((currentMetric / metricValue) * 100, 100.0f).roundToInt()
        }
    }

    private companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
