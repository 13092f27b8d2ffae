/*
 * Holds a team's identity, color, image, active member count, role and verification flags;
 * isOfficial defaults to false when omitted.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.user.TeamRole

data class TeamToShareTo(
  val teamId: String,
  val name: String,
  val color: TeamColor,
  val imageUrl: String,
  val activeMemberCount: Int,
  val role: TeamRole,
  val isVerified: Boolean,
  val isOfficial: Boolean = false,
)
