/*
 * Wraps one non-null TeamRole as the body of a member role update request.
 */
package com.calmevan.social.dto.team

import com.calmevan.social.dto.user.TeamRole
import o.InitHook as ConstructionHook

public data class TeamMemberRoleUpdateRequestBody (
    public val role: TeamRole
) {
    init {
        ConstructionHook.onConstruct(613819444058322542L)
    }
}
