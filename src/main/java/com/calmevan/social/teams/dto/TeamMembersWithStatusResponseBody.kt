package com.calmevan.social.teams.dto

import com.calmevan.social.common.dto.Pagination

/**
 * Paginated [TeamMemberWithStatus] response body.
 */
public data class TeamMembersWithStatusResponseBody(
  val users: List<TeamMemberWithStatus>,
  val pagination: Pagination,
  val latestRequestedAt: String?
)
