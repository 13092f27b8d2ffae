package o

import app.PerformanceGraphApi
import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import io.reactivex.Single
import javax.inject.Inject

/**
 * The server's workouts that the Health Connect sync (HealthConnectSyncManager) writes: a user's
 * newest workout, and one workout with its performance graph. Each call returns the request
 * without subscribing, so the caller decides when it runs.
 */
class HealthConnectWorkoutSource @Inject constructor(
    private val workoutService: WorkoutService,
    private val performanceGraphApi: PerformanceGraphApi,
) {

    /** The newest workout of [userId] (the list comes newest first); an error when there is none. */
    fun getNewestWorkout(userId: String): Single<Workout> =
        workoutService.getUserWorkoutFeed(userId, mapOf("limit" to "1"))
            .map { response -> response.data.first() }

    fun getWorkout(workoutId: String): Single<Workout> =
        workoutService.getWorkout(workoutId, mapOf("joins" to "raltabex"))

    /**
     * The graph sampled every 5 seconds; [durationSummaryInSeconds] is sent as the
     * `duration_summary_in_seconds` option.
     */
    fun getPerformanceGraph(workoutId: String, durationSummaryInSeconds: Boolean): Single<PerformanceGraphData> =
        performanceGraphApi.getPerformanceGraph(
            workoutId,
            mapOf("every_n" to "5", "duration_summary_in_seconds" to durationSummaryInSeconds.toString()),
        )
}
