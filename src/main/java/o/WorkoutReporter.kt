/*
 * Sends ride and workout analytics events to the tracker. Ride events wrap the ride and counts
 * passed in, while section events use the workout currently held by the workout data source.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.dto.Workout

class WorkoutReporter @InjectConstructor constructor(
    private val tracker: AnalyticsTracker,
    private val workoutHolder: WorkoutDataSource
) {
    fun report(ride: Ride, rideCount: Int, lifetimeClasses: Int) {
        tracker.trackEvent(RideReportEvent(ride, rideCount, lifetimeClasses))
    }

    fun send(ride: Ride, rideCount: Int, lifetimeClasses: Int) {
        tracker.trackEvent(RideSendEvent(ride, rideCount, lifetimeClasses))
    }

    private fun currentWorkout(): Workout {
        // The resource value is read at call time, so each section event uses the latest workout.
        return ResourceUtils.dataOf(workoutHolder.workoutResource().value)
    }

    fun sendPostRecommendations() {
        tracker.trackEvent(WorkoutSectionEvent(currentWorkout(), WorkoutSectionEvent.Section.PostClassRecommendations))
    }

    fun sendMetrics() {
        tracker.trackEvent(WorkoutSectionEvent(currentWorkout(), WorkoutSectionEvent.Section.WorkoutSummeryMetrics))
    }
}
