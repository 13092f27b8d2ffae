package com.calmevan.social.teams.dto

import com.calmevan.social.dto.TeamAdmin
import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import com.calmevan.social.dto.location.TeamLocation
import com.calmevan.social.dto.metrics.LeaderboardMetricArgument
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.user.TeamRole
import com.raltabex.dto.FitnessDiscipline
import org.joda.time.DateTime

/**
 * Represents team details.
 */
data class TeamDetails(
  val teamId: String,
  val createdAt: DateTime,
  val createdBy: TeamAdmin,
  val name: String,
  val color: TeamColor = TeamColor.DEFAULT_YELLOW,
  val description: String,
  val teamType: TeamType,
  val admins: List<TeamAdmin>,
  val elevatedRoles: Map<TeamRole,List<TeamAdmin>>,
  val memberPreview: List<TeamMemberPreview>,
  val activeMemberCount: Int,
  val currentWeekLeaderboardTime: String,
  val previousWeekLeaderboardTime: String?,
  val location: TeamLocation?,
  val fitnessDisciplineSlugs: Set<FitnessDiscipline> = emptySet(),
  val isDiscoverable: Boolean = false,
  val weeklyStatsMetrics: List<LeaderboardMetricArgument>? = null,
  val challengeCreationPermissionSetting: ChallengeCreationRestriction = ChallengeCreationRestriction.ALL_ACTIVE_MEMBERS
)
