/*
 * Holds the team member list that the Kotshi adapter reads from the "teammates" JSON key.
 */
package com.calmevan.social.dto.team.membersearch

import com.calmevan.social.dto.user.TeamMember
import shared.StringDecryptor

data class TeamMemberSearchResponse(
    val teamMembers: List<TeamMember>
) {
    init {
        StringDecryptor.prepare(-8430902532587374146L)
    }
}
