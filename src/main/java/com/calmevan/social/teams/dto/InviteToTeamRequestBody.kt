/*
 * Pairs a user id and a team id for a team invite request.
 */
package com.calmevan.social.teams.dto

import support.StringDecoder

data class InviteToTeamRequestBody(
    val userId: String,
    val teamId: String
) {
    init {
        StringDecoder.load(-6501316217455752339L)
    }

    companion object {
        /**
         * Runs once when the class loads, not on each construction.
         */
        init {
            StringDecoder.load(-6501316217455752339L)
        }
    }
}
