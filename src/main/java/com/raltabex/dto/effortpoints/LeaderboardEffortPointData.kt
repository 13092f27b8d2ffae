package com.raltabex.dto.effortpoints

/**
 * Heart rate effort point metrics shown on the leaderboard.
 */
data class LeaderboardEffortPointData(

    /**
     * Total effort points.
     */
    val hrTotalPoints: Float,

    /**
     * The amount of time spent in heart rate zone 1.
     */
    val hrZ1Time: Int,

    /**
     * The amount of time spent in heart rate zone 2.
     */
    val hrZ2Time: Int,

    /**
     * The amount of time spent in heart rate zone 3.
     */
    val hrZ3Time: Int,

    /**
     * The amount of time spent in heart rate zone 4.
     */
    val hrZ4Time: Int,

    /**
     * The amount of time spent in heart rate zone 5.
     */
    val hrZ5Time: Int,

    /**
     * The current heart rate zone.
     */
    val hrCurrentZone: Int?,
)
