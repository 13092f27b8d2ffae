/*
 * Holds an optional discovery banner and team sections, with sections defaulting to empty.
 */
package com.calmevan.social.teams.model

import com.calmevan.social.teams.dto.DiscoverTeamBannerData

data class TeamsPageDisplayModel(
    val bannerData: DiscoverTeamBannerData?,
    val teamSections: List<TeamSectionDisplayModel> = emptyList(),
)
