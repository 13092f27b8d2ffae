/*
 * Carries a team's detail data as an immutable data class, and each construction also makes a
 * StringDecoder setup call.
 */
package com.calmevan.social.dto.team.details

import com.calmevan.social.dto.TeamAdmin
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.team.details.permissions.UserPermission
import support.StringDecoder
import org.joda.time.DateTime

data class TeamDetailsV2(
    val teamId: String,
    val createdAt: DateTime,
    val currentWeekLeaderboardTime: String,
    val previousWeekLeaderboardTime: String?,
    val createdBy: TeamAdmin,
    val activeMemberCount: Int,
    val elevatedRoles: TeamOverviewElevatedRoles,
    val settings: TeamSettings,
    val userPermissions: List<UserPermission>,
    val featuredInstructors: List<TeamMemberPreview> = emptyList()
) {
    init {
        // Runs on every construction, copy() included, passing the same fixed constant each time.
        StringDecoder.initialize(3189442096670735250L)
    }
}
