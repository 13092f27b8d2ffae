package app

import com.raltabex.performance.core.dto.UserActivityTrendsWorkoutData

/**
 * The trends of the last period beside the best one, as [TrendTopsMapper] reads them.
 */
class TrendComparison(
    private val last: UserActivityTrendsWorkoutData,
    private val best: UserActivityTrendsWorkoutData
) {
    fun lastTrends(): UserActivityTrendsWorkoutData = last

    fun bestTrends(): UserActivityTrendsWorkoutData = best
}
