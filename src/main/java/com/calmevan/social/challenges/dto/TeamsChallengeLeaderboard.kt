/*
 * Holds the leaderboard entries shown for a team challenge.
 */
package com.calmevan.social.challenges.dto

data class TeamsChallengeLeaderboard(
    val leaderboardEntries: List<ChallengeLeaderboardEntry>
)
