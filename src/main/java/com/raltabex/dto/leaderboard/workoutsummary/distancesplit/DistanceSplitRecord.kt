/*
 * Holds one distance split: its display name, its value text and an optional performance
 * difference.
 */
package com.raltabex.dto.leaderboard.workoutsummary.distancesplit

import com.raltabex.dto.leaderboard.PerformanceDataDifference

data class DistanceSplitRecord(
  val displayName: String,
  val value: String,
  val change: PerformanceDataDifference?
)
