/*
 * Carries a team id, a user id and an accept-or-deny choice.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.AcceptedOrDenied
import support.StringDecoder

data class AcceptedOrDeniedRequest(
    val teamId: String,
    val userId: String,
    val acceptedOrDenied: AcceptedOrDenied
) {
    init {
        // Repeats the companion's call with the same constant on each construction.
        StringDecoder.prepare(1957290840650069324L)
    }

    companion object {
        init {
            StringDecoder.prepare(1957290840650069324L)
        }
    }
}
