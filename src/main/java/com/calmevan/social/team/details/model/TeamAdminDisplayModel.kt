/*
 * Holds what a team admin or member row shows; role defaults to null for sources that carry no
 * role, such as admins.
 */
package com.calmevan.social.team.details.model

import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.dto.verification.Badge

data class TeamAdminDisplayModel(
    val userId: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val imageUrl: String?,
    val role: TeamRole? = null,
    val badge: Badge,
    val isInstructor: Boolean,
    val isAnonymized: Boolean
)
