/*
 * Wraps one page of challenge leaderboard rows together with the viewer's own entry and the paging
 * data, and falls back to MIXED_UNITS when no time display format is supplied.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.dto.challenges.TimeDisplayFormat
import com.calmevan.social.common.dto.Pagination
import shared.StringDecryptor

data class ChallengeLeaderboardResponseBody(
    val currentUserLeaderboardEntry: ChallengeLeaderboardEntry?,
    val leaderboardEntries: List<ChallengeLeaderboardEntry>,
    val pagination: Pagination,
    val timeDisplayFormat: TimeDisplayFormat = TimeDisplayFormat.MIXED_UNITS
) {
    /**
     * Executes for every response body built, before the caller receives it.
     */
    init {
        StringDecryptor.prepare(457564523046365989L)
    }
}
