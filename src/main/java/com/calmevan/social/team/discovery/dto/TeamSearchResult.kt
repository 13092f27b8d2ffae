/*
 * Describes one team card: its id and name, member and challenge counts, team type, verified flag,
 * colour and an optional image URL.
 */
package com.calmevan.social.team.discovery.dto

import com.calmevan.social.dto.colors.TeamColor
import com.calmevan.social.dto.common.TeamType
import support.StringDecoder

data class TeamSearchResult(
    val id: String,
    val name: String,
    val teamMembersCount: Int,
    val challengeCount: Int,
    val teamType: TeamType,
    val isVerified: Boolean,
    val color: TeamColor,
    val imageUrl: String? = null
) {
    /**
     * Because imageUrl defaults to null, callers may omit it; this block still runs for each
     * instance.
     */
    init {
        StringDecoder.initialize(7227903285923100426L)
    }
}
