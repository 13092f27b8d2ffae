/*
 * Reports navigation analytics through the injected EventTracker: either a bare navigation event
 * with its source, or a destination event that also records whether a workout is in progress.
 */
package app

import com.calmevan.navigation.common.NavigationSource
import javax.inject.Inject

class LeaveWorkoutTracker @Inject constructor(private val tracker: EventTracker) {
    fun trackNavigation(source: NavigationSource) {
        tracker.trackEvent(NavigationEvent(source = source))
    }

    fun trackDestination(destination: DestinationInfo, source: NavigationSource, hasWorkout: Boolean) {
        tracker.trackEvent(
            DestinationEvent(
                destination = destination,
                source = source,
                hasWorkoutInProgress = hasWorkout
            )
        )
    }
}
