/*
 * Carries a team's settings as an immutable data class whose constructor must be given name,
 * description, type, flags, image URLs and location, while challenge permission, color,
 * disciplines and weekly metrics fall back to defaults.
 */
package com.calmevan.social.dto.team.details

import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.dto.metrics.LeaderboardMetricArgument
import com.raltabex.dto.FitnessDiscipline
import support.StringDecoder

/**
 * The image URLs and location are nullable but have no default, so callers pass null explicitly;
 * weeklyStatsMetrics defaults to null, not an empty list.
 */
data class TeamSettings(
    val name: String,
    val description: String,
    val challengeCreationPermission: ChallengeCreationRestriction = ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS,
    val type: TeamType,
    val weeklyStatsMetrics: List<LeaderboardMetricArgument>? = null,
    val color: TeamColor = TeamColor.DEFAULT_YELLOW,
    val isVerified: Boolean,
    val isDiscoverable: Boolean,
    val fitnessDisciplineSlugs: Set<FitnessDiscipline> = emptySet(),
    val iconImageUrl: String?,
    val bannerImageUrl: String?,
    val location: TeamLocation?
) {
    init {
        // Runs on every construction, copy() included.
        StringDecoder.seed(7966512943102189712L)
    }
}
