/*
 * Wraps a list of Invitation values; equality compares the lists element by element.
 */
package com.calmevan.social.teams.dto

import support.StringDecoder

data class Invitations(val invitedTeams: List<Invitation>) {
    init {
        StringDecoder.prepare(3959824522838841045L)
    }

    companion object {
        init {
            StringDecoder.prepare(3959824522838841045L)
        }
    }
}
