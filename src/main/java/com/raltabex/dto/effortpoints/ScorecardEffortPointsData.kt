package com.raltabex.dto.effortpoints

/** The effort points of a scorecard, as KotshiScorecardEffortPointsDataJsonAdapter reads and writes them. */
data class ScorecardEffortPointsData(
    val totalEffortPoints: Double,
    val heartRateZoneDurations: HeartRateZones,
    val currentZone: Int
)
