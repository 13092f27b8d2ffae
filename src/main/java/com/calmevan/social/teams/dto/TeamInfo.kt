package com.calmevan.social.teams.dto

import com.calmevan.social.dto.common.TeamType
import support.StringDecoder

/**
 * Equality compares all three fields, so two instances with the same teamId but different names
 * are unequal.
 */
data class TeamInfo(
    val teamId: String,
    val name: String,
    val teamType: TeamType
) {
    companion object {

        // Runs once when the class is loaded
        init {
            StringDecoder.register(-7733901972537059565L)
        }
    }

    // Runs for every new instance
    init {
        StringDecoder.register(-7733901972537059565L)
    }
}
