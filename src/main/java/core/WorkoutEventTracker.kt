/*
 * Sends a workout analytics event in the background: a coroutine takes the first workout, pairs it
 * with the caller's builder and passes the event to the tracker.
 */
package core

import shared.AnalyticsTracker
import com.raltabex.dto.Workout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject as Injectable

class WorkoutEventTracker @Injectable constructor(
    private val analytics: AnalyticsTracker,
    private val workoutSource: WorkoutSource,
    private val contextProvider: CoroutineContextProvider
) {
    /**
     * Returns at once, and nothing is sent if the scope is cancelled before the coroutine
     * finishes.
     */
    fun trackWorkout(scope: CoroutineScope, builder: TrackingContext.Builder) {
        scope.launch(contextProvider.context()) {
            // first() suspends until a workout arrives, then stops collecting, and it throws if
            // the flow ends empty.
            val workout: Workout = FlowUtils.adapt(workoutSource.workouts())
                .first()
            val event = WorkoutEvent(builder, workout)
            analytics.trackEvent(event)
        }
    }
}
