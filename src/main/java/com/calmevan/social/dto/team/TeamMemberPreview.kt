package com.calmevan.social.dto.team

import com.calmevan.social.dto.user.TeamRole
import com.calmevan.social.dto.user.TeamUserLabel
import o.InitHook as ConstructionHook

/**
 * When omitted, userId falls back to a fixed non-empty string and lastName to an empty one, so
 * fullUserName() is then the first name alone.
 */
public data class TeamMemberPreview (
    public val userId: String = "userId",
    public val username: String,
    public val firstName: String,
    public val lastName: String = "",
    public val imageUrl: String,
    public val location: String? = null,
    public val role: TeamRole? = null,
    public val labels: List<TeamUserLabel> = emptyList(),
    public val relationship: String? = null,
    public val isAnonymized: Boolean = false,
    public val requestedToJoinAt: String? = null
) {
    init {
        ConstructionHook.onConstruct(-9056436561996487629L)
    }
}
