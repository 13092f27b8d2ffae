package com.calmevan.social.teams.dto

import com.calmevan.social.dto.user.TeamRole

import org.joda.time.DateTime

/**
 * Team member data together with the member's relationship to the team
 */
public data class TeamMemberWithStatus(
  val userId: String,
  val username: String,
  val firstName: String?,
  val lastName: String?,
  val imageUrl: String?,
  val role: TeamRole,
  val relationship: String,
  val requestedToJoinAt: DateTime?,
  val isAnonymized: Boolean
)
