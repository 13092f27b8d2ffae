package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class WorkoutFetchErrorHandler {
    // Logs failures of the newest-workout flow instead of rethrowing them.
    suspend fun invoke(collector: FlowCollector<in Workout>, ex: Throwable) {
        // Nothing is emitted to the collector, so a failure yields no workout.
        Timber.e("Failed to get newest workout: $ex")
    }
}
