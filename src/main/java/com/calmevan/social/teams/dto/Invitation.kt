/*
 * Groups a team's id, name and type with an Inviter value.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.common.TeamType
import support.StringDecoder

data class Invitation(val teamId: String, val teamName: String, val teamType: TeamType, val inviter: Inviter) {
    init {
        // Runs on each construction, after all four non-null fields are assigned.
        StringDecoder.prepare(-7748203377608978601L)
    }

    companion object {
        init {
            StringDecoder.prepare(-7748203377608978601L)
        }
    }
}
