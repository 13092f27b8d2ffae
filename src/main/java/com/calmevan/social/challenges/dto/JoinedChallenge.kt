/*
 * Models a joined challenge as a closed set of variants: an active competition with a leaderboard
 * preview, an active target with numeric progress, an upcoming challenge, and a fallback that
 * holds only its type string. Each variant passes rawType up to the base constructor, and every
 * construction calls StringDecoder.prepare twice.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import support.StringDecoder
import org.joda.time.LocalDate

sealed class JoinedChallenge(open val rawType: String) {

    init {
        // Runs before the variant's own init block, because Kotlin initializes the superclass
        // first.
        StringDecoder.prepare(1894120532974700581L)
    }

    data class ActiveCompetitionChallenge(
        val name: String,
        val activeMemberCount: Int,
        val progressValueDisplayText: String,
        val countdownDisplayText: String,
        val leaderboardPreview: List<ChallengeLeaderboardEntry>,
        val metricUnit: SocialTeamMetricUnit,
        val startsAt: LocalDate,
        val endsAt: LocalDate,
        override val rawType: String
    ) : JoinedChallenge(rawType) {
        init {
            StringDecoder.prepare(-5726030436871311882L)
        }
    }

    /**
     * Unlike the competition variant, metricUnit here is a plain String rather than
     * SocialTeamMetricUnit.
     */
    data class ActiveTargetChallenge(
        val name: String,
        val metricUnit: String,
        val metricValue: Double,
        val metricType: String,
        val progressValue: Double,
        val completionPercentage: Double,
        val countdownDisplayText: String,
        val startsAt: LocalDate,
        val endsAt: LocalDate,
        val progressValueDisplayText: String,
        override val rawType: String
    ) : JoinedChallenge(rawType) {
        init {
            StringDecoder.prepare(-2558186440172595613L)
        }
    }

    /**
     * Holds a member count and dates only, with no progress or leaderboard fields.
     */
    data class UpcomingChallenge(
        val name: String,
        val joinedCount: Int,
        val endsAt: LocalDate,
        val startsAt: LocalDate,
        override val rawType: String
    ) : JoinedChallenge(rawType) {
        init {
            StringDecoder.prepare(4002741623646265093L)
        }
    }

    /**
     * Holds no challenge data beyond rawType, so consumers can only report or skip it.
     */
    data class Unknown(override val rawType: String) : JoinedChallenge(rawType) {
        init {
            StringDecoder.prepare(-6128964542671780502L)
        }
    }
}
