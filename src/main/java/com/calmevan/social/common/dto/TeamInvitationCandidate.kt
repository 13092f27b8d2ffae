/*
 * A user who can be invited to a team, with optional names and image, and a team role.
 */
package com.calmevan.social.common.dto

import com.calmevan.social.dto.user.TeamRole

data class TeamInvitationCandidate(
    val userId: String,
    val username: String,
    val firstName: String?,
    val lastName: String?,
    val imageUrl: String?,
    val role: TeamRole,
)
