/*
 * Builds an analytics event named "Entered Pip Mode" whose properties merge workout-derived and
 * ride-derived values. A null workout passes null data and a null ride.
 */
package app

import com.raltabex.dto.Ride
import com.raltabex.dto.Workout

class EnteredPipModeEvent(workout: Workout?) : AnalyticsEvent() {
    override fun getName(): String {
        return "Entered Pip Mode"
    }

    init {
        val raltabex = workout?.raltabex
        putAllProperties(WorkoutAnalyticsProperties(WorkoutAnalyticsProperties.Data(workout, raltabex)).properties)
        val ride: Ride? = workout?.ride
        putAllProperties(RideAnalyticsProperties(ride).toProperties())
    }
}
