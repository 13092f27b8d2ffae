/*
 * Bundles ScorecardData with a nullable rank, lbSize and hasPaused flag.
 */
package com.raltabex.dto.leaderboard.scorecard

data class Scorecard(
        val rank: Int?,
        val data: ScorecardData,
        val lbSize: Int?,
        val hasPaused: Boolean?
)
