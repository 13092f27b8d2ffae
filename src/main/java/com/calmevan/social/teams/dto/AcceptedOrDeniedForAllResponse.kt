/*
 * Holds a username, a team name and an integer count.
 */
package com.calmevan.social.teams.dto

import support.StringDecoder

data class AcceptedOrDeniedForAllResponse(
    val username: String,
    val teamName: String,
    val count: Int
) {
    init {
        StringDecoder.prepare(3817210009782211277L)
    }

    companion object {
        init {
            // Runs once per class load, before any instance's init.
            StringDecoder.prepare(3817210009782211277L)
        }
    }
}
