package com.calmevan.social.teams.dto

import support.StringDecoder

/**
 * banner may be omitted and defaults to null; rows has no default, so it must always be given.
 */
data class TeamDiscoveryV2Response(
    val banner: DiscoverTeamBannerData? = null,
    val rows: List<TeamDiscoveryRow>
) {
    companion object {
        // Runs once when the class is loaded
        init {
            StringDecoder.register(897679825939392337L)
        }
    }

    // Runs for every new instance
    init {
        StringDecoder.register(897679825939392337L)
    }
}
