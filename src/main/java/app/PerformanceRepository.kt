/*
 * Turns requests for a user's overview, workout data and activity trends into calls on the
 * injected UserWorkoutsApi. Every DateTime bound is first turned into text with
 * DateFormatters.API_FORMATTER. Three of the four suspend functions run inside safeApiCall, while
 * loadTrends calls the API directly and returns its typed result.
 */
package app

import com.raltabex.performance.core.dto.UserActivityTrendsWorkoutData
import org.joda.time.DateTime

class PerformanceRepository @Injectable constructor(private val factory: UserWorkoutsApi) {

    /**
     * Fetches the user overview.
     */
    suspend fun fetchUserOverview(id: String, to: Int?) = safeApiCall {
        // The optional to value is passed as the last argument and also decides whether recent
        // workouts are requested: to = 5 sends "recent_workouts", and null sends null.
        factory.getUserOverview(
            id,
            1,
            findRecentWorkouts(to),
            to
        )
    }

    /**
     * Fetches the workout data for the given dates.
     */
    suspend fun fetchWorkoutData(
        id: String,
        startDateMin: DateTime,
        startDateMax: DateTime,
    ) = safeApiCall {
        // Named arguments bind startDateMin to from and startDateMax to to.
        factory.getUserWorkoutData(
            id,
            from = startDateMin.toString(DateFormatters.API_FORMATTER),
            to = startDateMax.toString(DateFormatters.API_FORMATTER)
        )
    }

    /**
     * Fetches the workout data for the given date ranges.
     */
    suspend fun fetchWorkoutRange(
        id: String,
        startDateMin: DateTime,
        startDateMax: DateTime,
        endDateMin: DateTime,
        endDateMax: DateTime,
    ) = safeApiCall {
        // The bounds are passed by position in the order start-min, end-min, start-max, end-max,
        // so this call must track the API's parameter order.
        factory.getUserWorkoutData(
            id,
            startDateMin.toString(DateFormatters.API_FORMATTER),
            endDateMin.toString(DateFormatters.API_FORMATTER),
            startDateMax.toString(DateFormatters.API_FORMATTER),
            endDateMax.toString(DateFormatters.API_FORMATTER)
        )
    }

    /**
     * Loads the user activity trends information.
     */
    suspend fun loadTrends(id: String, startDateMin: DateTime, startDateMax: DateTime, endDateMin: DateTime, endDateMax: DateTime): UserActivityTrendsWorkoutData =
        factory.getUserActivityTrendsWorkoutData(
            id,
            startDateMin.toString(DateFormatters.API_FORMATTER),
            endDateMin.toString(DateFormatters.API_FORMATTER),
            startDateMax.toString(DateFormatters.API_FORMATTER),
            endDateMax.toString(DateFormatters.API_FORMATTER)
        )

    companion object

    // The recent workouts are only requested when a value is given.
    private fun findRecentWorkouts(to: Int?): String? {
        return if (to != null) {
            "recent_workouts"
        } else {
            null
        }
    }
}
