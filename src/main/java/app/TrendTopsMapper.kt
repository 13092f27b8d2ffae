/*
 * Turns a TrendComparison into display tops, one per TrendMetric, and skips any metric whose
 * aggregate stat is missing. Each stat is looked up by slug in both the last and the best trends.
 * Only the last value is shown; the best value only decides whether a top is produced at all.
 * Active days come from the last trends' workout entries, so that top is never dropped.
 */
package app

import com.raltabex.performance.core.dto.AggregateStats
import com.raltabex.performance.core.dto.UserActivityTrendsWorkoutData
import org.joda.time.LocalDateTime
import kotlin.math.roundToInt

class TrendTopsMapper @Inject constructor() {

    /**
     * The result follows the order of TrendMetric.ALL, and mapNotNull removes the metrics whose
     * top came back null.
     */
    fun topsFor(event: TrendComparison): List<TrendTop> = TrendMetric.ALL.mapNotNull { ordering ->

        topFor(ordering, event)

    }

    /**
     * Only the last trends count here; entries without deviceTimeCreatedAt are ignored, and empty
     * data yields an amount of 0.
     */
    private fun activeDaysTop(event: TrendComparison): TrendTop {

        val daysInterval = countDistinctDays(event.lastTrends())

        return TrendTop.ActiveDays(TrendTop.Value.Amount(daysInterval))

    }

    private fun topFor(order: TrendMetric, event: TrendComparison): TrendTop? = when (order) {

        TrendMetric.ACTIVE_DAYS -> activeDaysTop(event)

        TrendMetric.CALORIES -> caloriesTop(event)

        TrendMetric.TIME -> timeTop(event)

        TrendMetric.WORKOUTS -> workoutsTop(event)

        TrendMetric.DISTANCE -> distanceTop(event)

    }

    /**
     * The calories value is rounded to the nearest whole number, so 412.6 becomes 413.
     */
    private fun caloriesTop(event: TrendComparison): TrendTop? {

        val last = totalCaloriesStat(event.lastTrends())

        val best = totalCaloriesStat(event.bestTrends())

        return if (last != null && best != null) {
            TrendTop.Calories(
                TrendTop.Value.Amount(
                    last.value.roundToInt()
                )
            )
        } else {
            null
        }

    }

    /**
     * For example, 5430 seconds gives 1 hour and 30 minutes; leftover seconds are dropped by
     * integer division.
     */
    private fun timeTop(event: TrendComparison): TrendTop? {

        val last = totalTimeStat(event.lastTrends())

        val best = totalTimeStat(event.bestTrends())

        return if (last != null && best != null) {

            // Seconds split into whole hours and the remaining minutes.
            TrendTop.Time(
                TrendTop.Value.Duration(
                    last.value.toInt() / 3600,
                    (last.value.toInt() / 60) % 60
                )
            )

        } else {
            null
        }

    }

    /**
     * toInt truncates toward zero, so a stat value of 7.9 is shown as 7 workouts.
     */
    private fun workoutsTop(event: TrendComparison): TrendTop? {

        val last = totalWorkoutsStat(event.lastTrends())

        val best = totalWorkoutsStat(event.bestTrends())

        return if (last != null && best != null) {

            TrendTop.Workouts(
                TrendTop.Value.Amount(
                    last.value.toInt()
                )
            )

        } else {
            null
        }

    }

    /**
     * The fractional distance is kept as a float, and the stat's own display unit is passed
     * through unchanged.
     */
    private fun distanceTop(event: TrendComparison): TrendTop? {

        val last = totalDistanceStat(event.lastTrends())

        val best = totalDistanceStat(event.bestTrends())

        return if (last != null && best != null) {

            val numberParams = TrendTop.Value.Measurement(
                value = last.value.toFloat(),
                displayUnit = last.displayUnit
            )

            TrendTop.Distance(numberParams)

        } else {
            null
        }

    }

    private fun totalTimeStat(data: UserActivityTrendsWorkoutData): AggregateStats? =
        statBySlug(data, "total_time")

    private fun totalCaloriesStat(data: UserActivityTrendsWorkoutData): AggregateStats? =
        statBySlug(data, "total_calories")

    private fun totalWorkoutsStat(data: UserActivityTrendsWorkoutData): AggregateStats? =
        statBySlug(data, "total_workouts")

    private fun totalDistanceStat(data: UserActivityTrendsWorkoutData): AggregateStats? =
        statBySlug(data, "total_distance")

    /**
     * Returns the first stat whose slug matches, so later duplicates are ignored, and returns null
     * when none matches.
     */
    private fun statBySlug(data: UserActivityTrendsWorkoutData, slug: String): AggregateStats? =
        data.aggregateStats.firstOrNull { it.slug == slug }

    // Number of distinct calendar days on which a workout was created.
    private fun countDistinctDays(data: UserActivityTrendsWorkoutData): Int = data.data
        .mapNotNull { entry -> entry.deviceTimeCreatedAt?.let(::truncateToDay) }
        .toSet()
        .size

    /**
     * Zeroing the time of day makes same-date workouts equal in the set, so workouts at 08:15 and
     * 19:40 on one day count once.
     */
    private fun truncateToDay(value: LocalDateTime): LocalDateTime =
        value.withTime(0, 0, 0, 0)

    companion object

}
