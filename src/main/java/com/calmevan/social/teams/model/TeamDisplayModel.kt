/*
 * Models a team for display as a sealed set of four immutable data classes that share the
 * interface's identity, name, color, image and badge fields, each adding the fields its own case
 * needs. Because the interface is sealed, a when over a TeamDisplayModel can cover Joined, Basic,
 * SearchResult and Discovery without an else branch. No variant computes anything, and counts
 * arrive already formatted as strings.
 */
package com.calmevan.social.teams.model

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.user.TeamRole

public sealed interface TeamDisplayModel {
    public val teamId: String
    public val name: String
    public val color: TeamColor
    /**
     * Only Basic defaults this to null; the other variants make callers pass it explicitly, even
     * when it is null.
     */
    public val imageUrl: String?
    public val formattedTeamMemberCount: String?
    public val formattedChallengeCount: String?
    public val isVerified: Boolean

    public data class Joined(
        override val teamId: String,
        override val name: String,
        override val color: TeamColor,
        override val imageUrl: String?,
        override val formattedTeamMemberCount: String? = null,
        override val formattedChallengeCount: String? = null,
        override val isVerified: Boolean = false,
        val hasTeamFeedActivity: Boolean,
    ) : TeamDisplayModel

    /**
     * Keeps raw counts beside the optional formatted strings, and nothing here ties
     * activeMemberCount or challengeCount to formattedTeamMemberCount or formattedChallengeCount,
     * so the two can disagree if filled from different sources.
     */
    public data class Basic(
        override val teamId: String,
        override val name: String,
        override val color: TeamColor,
        override val imageUrl: String? = null,
        override val formattedTeamMemberCount: String? = null,
        override val formattedChallengeCount: String? = null,
        override val isVerified: Boolean = false,
        val description: String,
        val role: TeamRole,
        val memberPreview: List<TeamMemberPreview>?,
        val activeMemberCount: Int,
        val challengeCount: Int?,
    ) : TeamDisplayModel

    public data class SearchResult(
        override val teamId: String,
        override val name: String,
        override val color: TeamColor,
        override val imageUrl: String?,
        override val formattedTeamMemberCount: String? = null,
        override val formattedChallengeCount: String? = null,
        override val isVerified: Boolean = false,
        val isPrivate: Boolean,
    ) : TeamDisplayModel

    public data class Discovery(
        override val teamId: String,
        override val name: String,
        override val color: TeamColor,
        override val imageUrl: String?,
        override val formattedTeamMemberCount: String? = null,
        override val formattedChallengeCount: String? = null,
        override val isVerified: Boolean = false,
        val bannerImageUrl: String? = null,
    ) : TeamDisplayModel
}
