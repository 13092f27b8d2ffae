/*
 * Logs post workout publishing failures to Timber at info level under the "PWDP" tag.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class PostWorkoutErrorLogger {
    suspend fun invoke(
        collector: FlowCollector<Pair<Workout, PerformanceGraphData>>,
        error: Throwable
    ) {
        // The throwable's string form is appended to the message.
        Timber.tag("PWDP").i("publishPostWorkoutData(): Error publishing post workout data: $error")
    }
}
