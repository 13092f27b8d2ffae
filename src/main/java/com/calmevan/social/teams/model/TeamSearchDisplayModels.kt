package com.calmevan.social.teams.model

import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.team.discovery.dto.TeamSearchResponse
import com.calmevan.social.teams.dto.TeamDiscoveryCard
import javax.inject.Inject
import o.CompactNumberFormatter

/**
 * Maps the teams' answers to the rows the screens show (TeamDisplayModelMapper.kt
 * is another version's, for other model shapes): counts of zero or less are not shown.
 */
class TeamDisplayModelMapper @Inject constructor(private val compactNumberFormatter: CompactNumberFormatter) {

    private fun formatNumberOrNull(number: Int): String? = if (number > 0) compactNumberFormatter.format(number) else null

    /** One row a found team, in the answer's order; only a PRIVATE team is marked private. */
    fun mapToTeamSearchDisplayModels(response: TeamSearchResponse): List<TeamDisplayModel.SearchResult> =
        response.cards.map { result ->
            TeamDisplayModel.SearchResult(
                teamId = result.id,
                name = result.name,
                color = result.color,
                imageUrl = result.imageUrl,
                formattedTeamMemberCount = formatNumberOrNull(result.teamMembersCount),
                formattedChallengeCount = formatNumberOrNull(result.challengeCount),
                isVerified = result.isVerified,
                isPrivate = result.teamType == TeamType.PRIVATE,
            )
        }

    /** A team of the member's own, from the teams' page. */
    fun mapFromYourTeamsCard(card: TeamDiscoveryCard): TeamDisplayModel.Joined =
        TeamDisplayModel.Joined(
            teamId = card.teamId,
            name = card.name,
            color = card.color,
            imageUrl = card.imageUrl,
            formattedTeamMemberCount = formatNumberOrNull(card.activeMemberCount),
            formattedChallengeCount = formatNumberOrNull(card.activeChallengeCount),
            isVerified = card.isVerified,
            hasTeamFeedActivity = card.hasTeamFeedActivity == true,
        )

    /** A team to discover, from the teams' page. */
    fun mapFromDiscoveryCard(card: TeamDiscoveryCard): TeamDisplayModel.Discovery =
        TeamDisplayModel.Discovery(
            teamId = card.teamId,
            name = card.name,
            color = card.color,
            imageUrl = card.imageUrl,
            formattedTeamMemberCount = formatNumberOrNull(card.activeMemberCount),
            formattedChallengeCount = formatNumberOrNull(card.activeChallengeCount),
            isVerified = card.isVerified,
            bannerImageUrl = card.bannerImageUrl,
        )
}
