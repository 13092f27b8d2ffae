/*
 * Wraps a list of achievement records in one immutable holder with value-based equality.
 */
package com.raltabex.dto.leaderboard.workoutsummary

data class AchievementList(val data: List<AchievementsData>)
