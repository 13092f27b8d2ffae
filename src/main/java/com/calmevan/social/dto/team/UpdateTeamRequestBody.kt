/*
 * Carries a team update in which every field is nullable and defaults to null, so a caller names
 * only the fields it sets; location takes a wrapper object rather than a plain value.
 */
package com.calmevan.social.dto.team

import com.calmevan.social.dto.challenges.ChallengeCreationRestriction
import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType

data class UpdateTeamRequestBody(
    val name: String? = null,
    val description: String? = null,
    val color: TeamColor? = null,
    val fitnessDisciplineSlugs: List<String>? = null,
    val teamType: TeamType? = null,
    val isDiscoverable: Boolean? = null,
    val location: TeamLocationUpdateRequest? = null,
    val challengeCreationPermissionSetting: ChallengeCreationRestriction? = null
)
