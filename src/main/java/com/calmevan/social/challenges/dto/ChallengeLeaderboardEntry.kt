/*
 * One participant's row in a challenge leaderboard, with rank, progress and completion left
 * nullable for entries that lack them.
 */
package com.calmevan.social.challenges.dto

import com.calmevan.social.common.dto.LeaderboardEntry
import shared.StringDecryptor

data class ChallengeLeaderboardEntry(
    val index: Int,
    val userId: String,
    val rank: Int?,
    val details: LeaderboardEntry.Details,
    val progressValue: Double?,
    val completionPercentage: Double?,
    val isCurrentUser: Boolean? = false
) {
    /**
     * Runs on each construction, including instances made by copy().
     */
    init {
        StringDecryptor.prepare(6168281043277018497L)
    }
}
