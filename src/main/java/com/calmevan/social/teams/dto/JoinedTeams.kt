/*
 * Wraps a list of JoinedTeamInfo entries, which may be empty; equality compares them in order.
 */
package com.calmevan.social.teams.dto

import support.StringDecoder

data class JoinedTeams(
    val teams: List<JoinedTeamInfo>
) {
    init {
        StringDecoder.load(6232613661838458790L)
    }

    companion object {
        init {
            StringDecoder.load(6232613661838458790L)
        }
    }
}
