/*
 * Holds aggregate stats from one source plus optional heart rate zones, and picks individual stats
 * out of the list by slug.
 */
package o

import com.raltabex.dto.effortpoints.HeartRateZones
import com.raltabex.performance.core.dto.AggregateStats

data class PerformanceStats(
    val source: StatsSource,
    val stats: List<AggregateStats>,
    val heartRateZones: HeartRateZones?
) {

    /**
     * find returns the first stat with a matching slug, or null when no stat has that slug.
     */
    fun findTotalWorkouts(): AggregateStats? = stats.find { it.slug == "total_workouts" }

    fun findTotalTime(): AggregateStats? = stats.find { it.slug == "total_time" }

    fun findTotalCalories(): AggregateStats? = stats.find { it.slug == "total_calories" }

    fun findEffortScore(): AggregateStats? = stats.find { it.slug == "effort_score" }

    companion object {
        const val STATS_LIMIT = 8
    }
}
