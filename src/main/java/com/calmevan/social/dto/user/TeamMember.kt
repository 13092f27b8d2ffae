/*
 * Holds one team member's identity, role and labels; names, image and relationship text may be
 * null, while both lists default to empty.
 */
package com.calmevan.social.dto.user

import support.StringDecoder

data class TeamMember(
    val userId: String,
    val username: String,
    val firstName: String?,
    val lastName: String?,
    val imageUrl: String?,
    val role: TeamRole,
    val isAnonymized: Boolean = false,
    val relationshipString: String? = null,
    val elevatedRoleInvitations: List<String> = listOf(),
    val labels: List<TeamUserLabel> = listOf()
) {
    init{StringDecoder.a(-2955072008721070518L)}
}
