/*
 * Turns team records from several sources into the display models that screens render. Each map
 * function copies ids, names, colours and images. Most counts go through a shared helper that
 * formats positive values compactly and turns other values into null. The official flag comes from
 * the official-teams helper. Only the Basic mapping keeps its counts as raw values.
 */
package com.calmevan.social.teams.model

import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.team.discovery.dto.TeamDiscoverySection
import com.calmevan.social.team.discovery.dto.TeamSearchResult
import com.calmevan.social.teams.dto.JoinedTeamInfo
import com.calmevan.social.teams.dto.Team
import com.calmevan.social.teams.dto.TeamDiscoveryCard
import o.CompactNumberFormatter
import o.OfficialTeamsHelper
import javax.inject.Inject

class TeamDisplayModelMapper @Inject constructor(
  private val compactNumberFormatter: CompactNumberFormatter,
  private val officialTeamsHelper: OfficialTeamsHelper,
) {

  // Counts of zero or less are not shown
  private fun formatNumberOrNull(number: Long): String? = if (number > 0) {
    compactNumberFormatter.format(number)
  } else {
    null
  }

  /**
   * Member and active challenge counts go through the zero filter. The banner image URL is kept
   * here, and neither Joined mapping carries it.
   */
  fun mapFromDiscoveryCard(teamCard: TeamDiscoveryCard): TeamDisplayModel.Discovery =
    TeamDisplayModel.Discovery(
      teamId = teamCard.teamId,
      name = teamCard.name,
      color = teamCard.color,
      imageUrl = teamCard.imageUrl,
      activeMemberCountText = formatNumberOrNull(teamCard.activeMemberCount),
      activeChallengeCountText = formatNumberOrNull(teamCard.activeChallengeCount),
      isOfficial = officialTeamsHelper.isOfficial(teamCard.isVerified),
      bannerImageUrl = teamCard.bannerImageUrl,
    )

  /**
   * The challenge count may be absent. A null count stays null. A present count is widened to Long
   * before the same zero filter, so 0 also yields null.
   */
  fun mapFromJoinedTeamInfo(joinedTeamInfo: JoinedTeamInfo): TeamDisplayModel.Joined =
    TeamDisplayModel.Joined(
      teamId = joinedTeamInfo.teamId,
      name = joinedTeamInfo.name,
      color = joinedTeamInfo.color,
      hasTeamFeedActivity = joinedTeamInfo.hasTeamFeedActivity,
      imageUrl = joinedTeamInfo.imageUrl,
      activeMemberCountText = formatNumberOrNull(joinedTeamInfo.activeMemberCount),
      challengeCountText = joinedTeamInfo.challengeCount?.run { formatNumberOrNull(toLong()) },
    )

  /**
   * Unlike the other mappings, this one copies counts, role and member preview unformatted, so
   * zero counts are kept.
   */
  fun mapFromTeam(team: Team): TeamDisplayModel.Basic =
    TeamDisplayModel.Basic(
      teamId = team.teamId,
      name = team.name,
      description = team.description,
      color = team.color,
      role = team.role,
      memberPreview = team.memberPreview,
      activeMemberCount = team.activeMemberCount,
      challengeCount = team.challengeCount,
    )

  /**
   * Each card becomes a search-result model in the same order, and the section's banner URL
   * becomes the background image.
   */
  fun mapFromTeamDiscoverySection(section: TeamDiscoverySection) =
    TeamDiscoverySectionModel(
      title = section.title,
      teams = section.cards.map { mapFromTeamSearchResult(it) },
      backgroundImage = section.bannerImageUrl,
    )

  /**
   * Only the PRIVATE team type sets isPrivate, and every other type gives false. The member count
   * comes from teamMembersCount, not from an active-member field.
   */
  fun mapFromTeamSearchResult(searchResult: TeamSearchResult): TeamDisplayModel.SearchResult =
    TeamDisplayModel.SearchResult(
      teamId = searchResult.id,
      name = searchResult.name,
      color = searchResult.color,
      imageUrl = searchResult.imageUrl,
      activeMemberCountText = formatNumberOrNull(searchResult.teamMembersCount),
      challengeCountText = formatNumberOrNull(searchResult.challengeCount),
      isPrivate = searchResult.teamType == TeamType.PRIVATE,
      isOfficial = officialTeamsHelper.isOfficial(searchResult.isVerified),
    )

  /**
   * Your-teams cards reuse the discovery card type but produce a Joined model. A missing
   * feed-activity flag becomes false, and the banner URL is dropped.
   */
  fun mapFromYourTeamsCard(teamCard: TeamDiscoveryCard): TeamDisplayModel.Joined =
    TeamDisplayModel.Joined(
      teamId = teamCard.teamId,
      name = teamCard.name,
      color = teamCard.color,
      imageUrl = teamCard.imageUrl,
      activeMemberCountText = formatNumberOrNull(teamCard.activeMemberCount),
      challengeCountText = formatNumberOrNull(teamCard.activeChallengeCount),
      hasTeamFeedActivity = teamCard.hasTeamFeedActivity ?: false,
      isOfficial = officialTeamsHelper.isOfficial(teamCard.isVerified),
    )
}
