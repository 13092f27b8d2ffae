/*
 * Returns a team's id with its name, description and TeamType.
 */
package com.calmevan.social.dto.team

import com.calmevan.social.dto.common.TeamType

data class CreateTeamResponse(
    val teamId: String,
    val name: String,
    val description: String,
    val teamType: TeamType
)
