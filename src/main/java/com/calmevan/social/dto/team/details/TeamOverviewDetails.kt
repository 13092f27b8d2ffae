/*
 * Bundles a team overview's counts, creator, elevated roles, settings and member previews in a
 * data class that calls StringDecoder on each construction.
 */
package com.calmevan.social.dto.team.details

import com.calmevan.social.dto.TeamAdmin
import com.calmevan.social.dto.team.TeamMemberPreview
import support.StringDecoder

data class TeamOverviewDetails(
    val activeMemberCount: Int,
    val activeChallengeCount: Int,
    val createdBy: TeamAdmin,
    val elevatedRoles: TeamOverviewElevatedRoles,
    val settings: TeamSettings,
    val memberPreview: List<TeamMemberPreview>,
    val featuredInstructors: List<TeamMemberPreview> = listOf()
) {
    init {
        StringDecoder.initialize(-3863883444785714088L)
    }
}
