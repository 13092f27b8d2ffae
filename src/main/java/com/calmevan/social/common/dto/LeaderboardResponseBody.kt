/*
 * One page of leaderboard entries, plus the current user's own entry when one exists.
 */
package com.calmevan.social.common.dto

import com.calmevan.social.common.dto.Pagination

data class LeaderboardResponseBody(
    val currentUserLeaderboardEntry: LeaderboardEntry?,
    val leaderboardEntries: List<LeaderboardEntry>,
    val pagination: Pagination,
)
