/*
 * Models the cards a team challenge list can show as a sealed interface with two data-class
 * variants, so a `when` over a card must handle exactly these two. Both variants share a name and
 * an optional metric value, unit and type. TeamChallenge narrows unit and type to non-null and
 * adds dates, status and members. QuickStartChallenge carries display text, a duration and a
 * call-to-action button. Each variant's init block calls StringDecoder.initialize with its own
 * fixed argument.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.dto.challenges.ChallengeMetricType
import com.calmevan.social.dto.challenges.ChallengeType
import com.calmevan.social.dto.metrics.SocialTeamMetricUnit
import com.calmevan.social.dto.team.TeamMemberPreview
import com.raltabex.dto.FitnessDiscipline
import support.StringDecoder
import org.joda.time.LocalDate

/**
 * Code reading unit and type through this interface still sees them as nullable, even for a
 * TeamChallenge.
 */
sealed interface TeamChallengeCard {
    val name: String
    val metricValue: Double?
    val metricUnit: SocialTeamMetricUnit?
    val metricType: ChallengeMetricType?

    data class QuickStartChallenge(
        override val name: String,
        override val metricType: ChallengeMetricType?,
        override val metricUnit: SocialTeamMetricUnit?,
        override val metricValue: Double?,
        val challengeDescription: String,
        val challengeTypeDisplayText: String,
        val durationDisplayText: String,
        val durationInDays: Int,
        val ctaButton: TeamCtaButton,
        val challengeType: QuickChallengeType
    ) : TeamChallengeCard {
        init {
            // Runs on every construction, copy() included.
            StringDecoder.initialize(5574180674249787249L)
        }
    }

    /**
     * Only createdBy and challengeUserRole have defaults, so every other property must be passed.
     */
    data class TeamChallenge(
        val challengeInstanceId: String,
        override val name: String,
        override val metricValue: Double?,
        override val metricUnit: SocialTeamMetricUnit,
        override val metricType: ChallengeMetricType,
        val challengeType: ChallengeType,
        val teamId: String,
        val endsAt: LocalDate,
        val startsAt: LocalDate,
        val createdBy: TeamMemberPreview? = null,
        val fitnessDisciplines: List<FitnessDiscipline>,
        val challengeUserStatus: TeamChallengeUserStatus,
        val challengeUserRole: TeamChallengeUserRole = TeamChallengeUserRole.NONE,
        val challengeStatus: ChallengeStatus,
        val memberPreview: List<TeamMemberPreview>?,
        val activeMemberCount: Int?,
        val metadata: TeamChallengeDetailsCardMetadata?,
        val description: String?
    ) : TeamChallengeCard {
        init {
            StringDecoder.initialize(-5102010975139963250L)
        }
    }
}
