/*
 * Carries a team id, an accept-or-deny choice and an unparsed cutoff-date string.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.AcceptedOrDenied
import support.StringDecoder

data class AcceptedOrDeniedForAllRequest(
    val teamId: String,
    val acceptedOrDenied: AcceptedOrDenied,
    val cutoffDate: String
) {
    init {
        // Runs on every construction, after the fields are set.
        StringDecoder.prepare(-6608835352492340407L)
    }

    companion object {
        init {
            StringDecoder.prepare(-6608835352492340407L)
        }
    }
}
