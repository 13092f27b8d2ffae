/*
 * Holds one named performance value with its unit and an optional change, which defaults to null.
 */
package com.raltabex.dto.leaderboard

data class PerformanceDataElement(val displayName: String, val displayUnit: String = "", val value: Double = 0.0,
                                  val change: PerformanceDataDifference? = null)
