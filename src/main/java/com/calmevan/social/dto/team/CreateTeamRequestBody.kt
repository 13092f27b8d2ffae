/*
 * Carries the fields for creating a team. location is nullable, and every other field, including
 * the discipline slug list, is non-null.
 */
package com.calmevan.social.dto.team

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType

data class CreateTeamRequestBody(
        val name: String,
        val description: String,
        val teamType: TeamType,
        val color: TeamColor,
        val isDiscoverable: Boolean,
        val fitnessDisciplineSlugs: List<String>,
        val location: TeamLocationUpdateRequest?
)
