/*
 * Holds one team's discovery-card fields, with the feed-activity flag defaulting to null; the same
 * constant is passed to StringDecoder.register at class load and again on every construction.
 */
package com.calmevan.social.teams.dto

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import support.StringDecoder

/**
 * As a data class, equals, hashCode and copy cover all ten constructor fields; counts and URLs are
 * not checked, so zero, negative or null values pass through unchanged.
 */
data class TeamDiscoveryCard(
    val teamId: String,
    val name: String,
    val teamType: TeamType,
    val activeMemberCount: Int,
    val color: TeamColor,
    val isVerified: Boolean,
    val activeChallengeCount: Int,
    val imageUrl: String?,
    val bannerImageUrl: String?,
    val hasTeamFeedActivity: Boolean? = null
) {
    companion object {
        // Runs once when the class is loaded
        init {
            StringDecoder.register(-6949896077975984585L)
        }
    }

    // Runs for every new instance
    init {
        // Each new instance, including each copy, calls register again with the companion's
        // constant.
        StringDecoder.register(-6949896077975984585L)
    }
}
