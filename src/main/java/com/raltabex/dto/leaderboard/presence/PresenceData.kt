/*
 * Pairs an optional count with an optional list of workout presence items; either field may be
 * null.
 */
package com.raltabex.dto.leaderboard.presence

data class PresenceData(
    val count: Int?,
    val workouts: List<PresenceItem>?
)
