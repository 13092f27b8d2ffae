package com.calmevan.social.teams.dto

import com.calmevan.social.dto.user.TeamMember

/**
 * Data class to organize team members.
 */
public data class TeamMembers(
  val members: List<TeamMember>
)
