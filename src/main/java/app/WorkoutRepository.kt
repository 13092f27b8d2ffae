package app

import com.raltabex.dto.workoutdetail.PerformanceGraphData
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * @param client Workout data client.
 */
class WorkoutRepository @Inject constructor(
        private val client: WorkoutApi,
        private val fetcher: PerformanceGraphApi,
        private val source: WorkoutSummarySource,
        private val contextProvider: DispatcherProvider
) {

    /**
     * Fetches a workout object.
     * @param workoutId The [com.raltabex.dto.Workout.id].
     */
    fun fetchWorkout(workoutId: String)
            : Single<com.raltabex.dto.Workout> {
        val options = QueryOptions.builder()
                .param("joins", "raltabex")
                .param("include_pr", "true")
                .build()
        // Both requests must succeed, and any error from either is rethrown as an
        // IllegalStateException built only from the original error's string form.
        return zipPair(client.getWorkout(workoutId, options.asMap()), source.loadSummary())
                .subscribeOn(ioScheduler())
                .map { (workout, summary) ->
                    WorkoutSummarySource.applyToRide(workout.ride, summary.rideInfo())
                    WorkoutSummarySource.applyToWorkout(workout, summary.workoutInfo())
                    workout
                }
                .onErrorReturn { throw IllegalStateException(it.toString()) }
    }

    suspend fun pollWorkout(workoutId: String, maxRetries: Long, coroutineScope: CoroutineScope)
    : com.raltabex.dto.Workout {

        // This first fetch runs before polling starts, so a failure here propagates straight to
        // the caller.
        var workout = fetchWorkout(workoutId).await()

        // Launch job to poll for incomplete workout.
        val getWorkoutJob = coroutineScope.launch(contextProvider.io()) {
            var attempt = 0L
            while (workout.endTime == null) {
                // Attempt starts at 1, and seconds are rounded before converting, so the waits run
                // 1, 2, 4, 8 s (0.5, 1.5, 3.5, 7.5 rounded half up).
                attempt++
                // Back off by (2^attempt - 1) / 2 seconds between fetches.
                delay(TimeUnit.SECONDS.toMillis(((2.0.pow(attempt.toDouble()) - 1.0) * 0.5).roundToLong()))
                // This shared variable is written from the io job; cancelAndJoin above ensures the
                // job has stopped before it is read.
                workout = fetchWorkout(workoutId).await()
            }
        }

        // wait for the max retry time
        delay(maxRetries)

        // Cancel the retry job
        getWorkoutJob.cancelAndJoin()

        // The result is whatever was last fetched once maxRetries milliseconds pass, so endTime
        // may still be null.
        return workout
    }

    /**
     * Fetches performance graph data for an existing workout.
     * @param workoutId The [com.raltabex.dto.Workout.id].
     * @param speedDistance Sent as the `duration_summary_in_seconds` option.
     */
    fun fetchPerformanceGraph(workoutId: String, speedDistance: Boolean)
            : Single<PerformanceGraphData> {
        val options = QueryOptions.builder()
                .everyN(5)
                .param("duration_summary_in_seconds", speedDistance.toString())
                .build()
        return fetcher.getPerformanceGraph(workoutId, options.asMap())
    }

    /**
     * Fetches performance graph data for a workout with an interval of 1.
     * @param workoutId The [com.raltabex.dto.Workout.id].
     */
    fun fetchDetailedPerformanceGraph(workoutId: String, selected: Boolean): Single<PerformanceGraphData> {
        val options = QueryOptions.builder()
                .everyN(1)
                .param("duration_summary_in_seconds", selected.toString())
                .build()
        return fetcher.getPerformanceGraph(workoutId, options.asMap())
    }

    /**
     * Sends the feeling for a workout and wraps the outcome in an [ApiResult].
     * @param workoutId [com.raltabex.dto.Workout.id]
     * @param feeling The selected feeling.
     */
    suspend fun submitFeeling(workoutId: String, feeling: String): ApiResult<Unit> =
            safeApiCall { client.submitFeeling(workoutId, feeling).await() }


    companion object
}
