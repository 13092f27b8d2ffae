/*
 * Loads workout trend items by fetching workout data for a date range ending now and for the same
 * range shifted back, both at once, then passing the pair to activityRef, whose result is
 * returned.
 */
package o

import com.raltabex.performance.core.dto.UserActivityTrendsWorkoutData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.joda.time.DateTime

class ActivityTrendsRepository @InjectConstructor constructor(
    private val activityRef: ActivityRef,
    private val clientConfig: ClientConfig,
    private val userInfoProvider: UserInfoProvider,
    private val dispatcherProvider: DispatcherProvider
) {
    /**
     * coroutineScope makes both fetches children of this call, so a failure in either cancels the
     * other and is rethrown here.
     */
    suspend fun loadTrends(trendInSec: Int, workoutType: String): List<TrendItem> = coroutineScope {
        val dateRange = userInfoProvider.getDateRange(DateTime.now(), trendInSec)
        val firstTrendAsync = async(dispatcherProvider.dispatcher) {
            fetchWorkoutData(workoutType, dateRange.start, dateRange.end)
        }
        // Same range shifted back by the trend length, for comparison.
        val previousTrendAsync = async(dispatcherProvider.dispatcher) {
            fetchWorkoutData(workoutType, dateRange.start.minusDays(trendInSec), dateRange.end.minusDays(trendInSec))
        }
        // The pair holds the current range first and the shifted range second.
        activityRef.dispatch(TrendPair(firstTrendAsync.await(), previousTrendAsync.await()))
    }

    private suspend fun fetchWorkoutData(workoutType: String, start: DateTime, end: DateTime): UserActivityTrendsWorkoutData {
        return clientConfig.dispatch(workoutType, end, end, start, start)
    }
}
