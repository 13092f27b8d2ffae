/*
 * Describes one team with the holder's role, display fields and counts; named arguments can skip
 * the defaulted fields, but challengeCount, though nullable, must still be passed.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.team.TeamMemberPreview
import com.calmevan.social.dto.user.TeamRole
import support.StringDecoder

data class JoinedTeamInfo(
    val teamId: String,
    val name: String,
    val description: String,
    val color: TeamColor = TeamColor.DEFAULT_YELLOW,
    val role: TeamRole,
    val memberPreview: List<TeamMemberPreview>? = null,
    val activeMemberCount: Int,
    val challengeCount: Int?,
    val hasTeamFeedActivity: Boolean = false,
    val imageUrl: String? = null,
    val isVerified: Boolean = false
) {
    init {
        StringDecoder.load(6667586969034818126L)
    }

    companion object {
        init {
            StringDecoder.load(6667586969034818126L)
        }
    }
}
