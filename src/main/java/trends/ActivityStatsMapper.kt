/*
 * Builds the list of trend statistics that compare a current workout period with the previous one.
 * mapFeatures walks every TrendFeature and dispatches to a per-feature mapper. Each mapper reads
 * the same figure from both halves of the pair, either by counting distinct days or by finding an
 * aggregate stat by slug. It then turns the two figures into a display value plus a change
 * indicator. Active days and workouts show an absolute difference, while calories, time and
 * distance show a percentage change; the class holds no state between calls.
 */
package trends

import com.raltabex.performance.core.dto.ActivityTrendWorkoutData
import com.raltabex.performance.core.dto.AggregateStats
import com.raltabex.performance.core.dto.UserActivityTrendsWorkoutData
import kotlin.math.abs
import kotlin.math.roundToInt
import o.WorkoutDataPair
import o.safeLet as letBoth
import org.joda.time.LocalDateTime
import javax.inject.Inject as Injectable

class ActivityStatsMapper @Injectable constructor() {

    companion object

    fun mapFeatures(data: WorkoutDataPair): List<TrendStat> {
        // Results follow the declaration order of TrendFeature, and any feature whose mapper
        // returns null is left out of the list.
        return TrendFeature.values().mapNotNull { mapFeature(it, data) }
    }

    private fun mapFeature(
        feature: TrendFeature,
        data: WorkoutDataPair
    ): TrendStat? {
        return when (feature) {
            TrendFeature.ACTIVE_DAYS -> mapActiveDays(data)
            TrendFeature.CALORIES -> mapCalories(data)
            TrendFeature.TIME -> mapTime(data)
            TrendFeature.WORKOUTS -> mapWorkouts(data)
            TrendFeature.DISTANCE -> mapDistance(data)
        }
    }

    private fun mapActiveDays(data: WorkoutDataPair): TrendStat {
        val primary = distinctDayCount(data.current())
        val secondary = distinctDayCount(data.previous())
        return pairDays(primary, secondary)
    }

    private fun mapCalories(data: WorkoutDataPair): TrendStat? {
        val primary = totalCalories(data.current())
        val secondary = totalCalories(data.previous())
        // Both lookups may return null; letBoth receives both and decides whether a stat is built,
        // so calories can be missing from the final list.
        return letBoth(primary, secondary) { current, comparator -> pairCalories(current, comparator) }
    }

    private fun mapTime(data: WorkoutDataPair): TrendStat? {
        val primary = totalTime(data.current())
        val secondary = totalTime(data.previous())
        return letBoth(primary, secondary) { current, comparator -> pairTime(current, comparator) }
    }

    private fun mapWorkouts(data: WorkoutDataPair): TrendStat? {
        val primary = totalWorkouts(data.current())
        val secondary = totalWorkouts(data.previous())
        return letBoth(primary, secondary) { current, comparator -> pairWorkouts(current, comparator) }
    }

    private fun mapDistance(data: WorkoutDataPair): TrendStat? {
        val primary = totalDistance(data.current())
        val secondary = totalDistance(data.previous())
        return letBoth(primary, secondary) { current, comparator -> pairDistance(current, comparator) }
    }

    private fun pairDays(currentValue: Int, comparatorValue: Int): TrendStat {
        val value = TrendStat.Value.Count(currentValue)
        val indicator = TrendStat.Comparison.Absolute(channelForInts(currentValue, comparatorValue))
        return TrendStat.ActiveDays(value, indicator)
    }

    private fun pairTime(current: AggregateStats, comparator: AggregateStats): TrendStat {
        // The time stat is in seconds: split into whole hours and the remaining minutes.
        val hours = current.value.toInt() / 3600
        // Seconds are truncated rather than rounded, so 5430 gives 1 hour and 5430 / 60 = 90, 90 %
        // 60 = 30 minutes.
        val minutes = current.value.toInt() / 60 % 60
        val value = TrendStat.Value.Duration(hours, minutes)
        val indicator = TrendStat.Comparison.Percent(channelFor(current.value, comparator.value))
        return TrendStat.Time(value, indicator)
    }

    private fun pairCalories(current: AggregateStats, comparator: AggregateStats): TrendStat {
        // Only the shown value is rounded; the percentage below is still computed from the
        // unrounded doubles.
        val value = TrendStat.Value.Count(current.value.roundToInt())
        val indicator = TrendStat.Comparison.Percent(channelFor(current.value, comparator.value))
        return TrendStat.Calories(value, indicator)
    }

    private fun pairWorkouts(current: AggregateStats, comparator: AggregateStats): TrendStat {
        // toInt truncates, so a fractional total such as 4.9 shows and compares as 4.
        val value = TrendStat.Value.Count(current.value.toInt())
        val indicator = TrendStat.Comparison.Absolute(
            channelForInts(current.value.toInt(), comparator.value.toInt())
        )
        return TrendStat.Workouts(value, indicator)
    }

    private fun pairDistance(current: AggregateStats, comparator: AggregateStats): TrendStat {
        val value = TrendStat.Value.Measurement(current.value.toFloat(), current.displayUnit)
        val indicator = TrendStat.Comparison.Percent(channelFor(current.value, comparator.value))
        return TrendStat.Distance(value, indicator)
    }

    private fun totalTime(data: UserActivityTrendsWorkoutData): AggregateStats? {
        // Only the first stat with this slug is used, and null is returned when none matches.
        return data.aggregateStats.firstOrNull {
            it.slug == "total_time"
        }
    }

    private fun totalCalories(data: UserActivityTrendsWorkoutData): AggregateStats? {
        return data.aggregateStats.firstOrNull {
            it.slug == "total_calories"
        }
    }

    private fun totalWorkouts(data: UserActivityTrendsWorkoutData): AggregateStats? {
        return data.aggregateStats.firstOrNull {
            it.slug == "total_workouts"
        }
    }

    private fun totalDistance(data: UserActivityTrendsWorkoutData): AggregateStats? {
        return data.aggregateStats.firstOrNull {
            it.slug == "total_distance"
        }
    }

    // Number of distinct calendar days on which a workout was recorded.
    private fun distinctDayCount(data: UserActivityTrendsWorkoutData): Int {
        return data.data
            .map(ActivityTrendWorkoutData::deviceTimeCreatedAt)
            .mapNotNull { it?.truncateToDay() }
            .distinct()
            .count()
    }

    private fun channelForInts(current: Int, comparator: Int): TrendStat.Change {
        // Both zero gives None, which is distinct from equal nonzero values; for example, 3
        // against 3 gives Unchanged, while 5 against 3 gives Increase(2).
        if (comparator == 0 && current == 0) {
            return TrendStat.Change.None
        }
        val difference = current - comparator
        return when {
            difference > 0 -> TrendStat.Change.Increase(difference)
            difference < 0 -> TrendStat.Change.Decrease(abs(difference))
            else -> TrendStat.Change.Unchanged
        }
    }

    private fun channelFor(current: Double, comparator: Double): TrendStat.Change {
        if (comparator == 0.0 && current == 0.0) {
            return TrendStat.Change.None
        }
        // Growth from nothing is shown as a full 100 % increase.
        if (comparator == 0.0 && current > 0.0) {
            return TrendStat.Change.Increase(100)
        }
        val delta = (current - comparator) / comparator
        // Any nonzero change reports at least 1 %; for example, 100.4 against 100 gives 0.4, which
        // truncates to 0 and is raised to 1, while 150 against 100 gives Increase(50).
        val percent = (abs(delta) * 100).toInt().coerceAtLeast(1)
        return when {
            delta > 0.0 -> TrendStat.Change.Increase(percent)
            delta < 0.0 -> TrendStat.Change.Decrease(percent)
            else -> TrendStat.Change.Unchanged
        }
    }

    /**
     * The pair's first element is treated as the current period and the second as the period it is
     * compared with.
     */
    private fun WorkoutDataPair.current() = first
    private fun WorkoutDataPair.previous() = second

    private fun LocalDateTime.truncateToDay(): LocalDateTime {
        // Zeroes hours, minutes, seconds and millis so that timestamps from the same calendar day
        // compare equal.
        return withTime(0, 0, 0, 0)
    }
}
