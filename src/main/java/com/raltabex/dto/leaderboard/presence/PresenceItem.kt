/*
 * Holds one workout id string with its integer join time; neither field accepts null.
 */
package com.raltabex.dto.leaderboard.presence

data class PresenceItem(
    val workoutId: String,
    val joinTime: Int
)
