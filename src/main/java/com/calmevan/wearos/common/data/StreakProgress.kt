package com.calmevan.wearos.common.data

/**
 * Progress of one day in a weekly streak: a completed day, a past day missed, today not yet
 * completed, or a day still to come.
 */
enum class StreakProgress {
    Complete,
    Missed,
    Today,
    Future
}
