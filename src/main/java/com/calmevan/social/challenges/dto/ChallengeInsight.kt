package com.calmevan.social.challenges.dto

import com.calmevan.social.dto.challenges.RankCount

/**
 * Insight data for a team challenge.
 *
 * @param challenge Information about the challenge.
 * @param percentMembersCompleted The percentage of team members who completed
 * the challenge.
 * @param leaderboardEntries Leaderboard entries of the challenge.
 * @param rankCounts Counts of members at each rank.
 */
data class ChallengeInsight(
    val challenge: TeamChallengeCard.TeamChallenge,
    val percentMembersCompleted: Double?,
    val leaderboardEntries: List<ChallengeLeaderboardEntry>?,
    val rankCounts: List<RankCount>?,
)
