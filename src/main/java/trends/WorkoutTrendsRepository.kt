/*
 * Builds period-over-period workout trend stats for a club. It gets an interval from the bucket
 * factory based on the current time, then loads workout data for that interval and for the same
 * interval moved back by the period length. Both loads run in parallel on the background
 * dispatcher, and the mapper receives both results together.
 */
package trends

import com.raltabex.performance.core.dto.UserActivityTrendsWorkoutData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import o.DispatcherProvider
import o.WorkoutDataPair
import app.PerformanceRepository as TrendsDataSource
import trends.ActivityStatsMapper as TrendsMapper
import org.joda.time.DateTime
import javax.inject.Inject as Injected

class WorkoutTrendsRepository @Injected constructor(
    private val cache: TrendsMapper,
    private val source: TrendsDataSource,
    private val bucketResult: DateRangeBucketFactory,
    private val converter: DispatcherProvider
) {

    // Fetches the current interval and the same interval shifted back by periodDays concurrently,
    // then maps both into trend items.
    suspend fun loadTrends(periodDays: Int, clubId: String): List<TrendStat> =
        coroutineScope {
            // Both windows come from this one bucket, so they have equal length; with periodDays
            // 7, the previous window is exactly 7 days earlier.
            val bucket = bucketResult.intervalFor(DateTime.now(), periodDays)

            // Both asyncs start before either await, so the fetches overlap; if one fails,
            // coroutineScope cancels the other.
            val current = async(converter.background()) {
                fetchWorkouts(clubId, bucket.intervalStart(), bucket.intervalEnd())
            }
            val previous = async(converter.background()) {
                fetchWorkouts(
                    clubId,
                    bucket.intervalStart().minusDays(periodDays),
                    bucket.intervalEnd().minusDays(periodDays)
                )
            }

            // The pair keeps the order current first, previous second.
            cache.mapFeatures(
                WorkoutDataPair(
                    current.await(),
                    previous.await(),
                )
            )
        }

    /**
     * Each bound is passed twice, end before start, in the positional order source.loadTrends
     * takes.
     */
    private suspend fun fetchWorkouts(
        clubId: String,
        start: DateTime,
        end: DateTime
    ): UserActivityTrendsWorkoutData =
        source.loadTrends(
            clubId,
            end,
            end,
            start,
            start,
        )
}
