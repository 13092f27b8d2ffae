package com.calmevan.wearos.common.data

/**
 * State for one weekday. getValidWelleTiaState reads these entries by their position in the
 * list.
 */
data class WelleTiaDayState(
    val weekday: Weekday,
    val streakProgress: StreakProgress
)
