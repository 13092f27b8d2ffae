/*
 * Pairs a team id with an accept-or-deny status.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.AcceptedOrDenied
import support.StringDecoder

data class InvitationResponseRequestBody(val teamId: String, val status: AcceptedOrDenied) {
    init {
        // Runs on each construction with the companion's constant.
        StringDecoder.prepare(4868557812187121807L)
    }

    companion object {
        init {
            StringDecoder.prepare(4868557812187121807L)
        }
    }
}
