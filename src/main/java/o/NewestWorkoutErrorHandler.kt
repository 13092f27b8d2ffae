/*
 * Logs a failure to get the newest workout at error level and emits nothing to the collector.
 */
package o

import com.raltabex.dto.Workout
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class NewestWorkoutErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Workout>, cause: Throwable) {
        Timber.e("Failed to get newest workout: $cause")
    }
}
