/*
 * Rewrites the roles stored on TeamOverviewElevatedRoles previews so owners carry ADMIN and admins
 * carry SECONDARY_ADMIN, returned either as a new roles object or as a map keyed by role.
 */
package com.calmevan.social.dto.team.details

import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.user.TeamRole

/**
 * Returns a copy in which null owner or admin lists stay null, and any role already set on a
 * preview is overwritten.
 */
fun TeamOverviewElevatedRoles.withFixedTeamRoles(): TeamOverviewElevatedRoles {
    return copy(
        owner = owner?.map { it.copy(role = TeamRole.ADMIN) },
        admin = admin?.map { it.copy(role = TeamRole.SECONDARY_ADMIN) }
    )
}

/**
 * An absent list gets no key, so a null owner with two admins yields a map whose only key is
 * SECONDARY_ADMIN, holding two previews.
 */
fun TeamOverviewElevatedRoles.toFixedTeamRolesMap(): Map<TeamRole, List<TeamMemberPreview>> =
    mutableMapOf<TeamRole, List<TeamMemberPreview>>()
        .apply {
            owner?.let {
                put(TeamRole.ADMIN, it.map { it.copy(role = TeamRole.ADMIN) })
            }
            admin?.let {
                put(TeamRole.SECONDARY_ADMIN, it.map { it.copy(role = TeamRole.SECONDARY_ADMIN) })
            }
        }
