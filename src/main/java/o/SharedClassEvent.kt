/*
 * Builds the "Shared Class" analytics event for a shared ride. All of its properties are filled at
 * construction: the source string, the destination's tracking name, every property derived from
 * the ride, and a fixed workout state.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Ride

class SharedClassEvent(source: String, ride: Ride, destination: ShareDestination) : AnalyticsEvent() {
    init {
        putProperty("Source", source)
        putProperty("Destination", destination.trackingName())
        putAllProperties(RideProperties(ride).properties())
        // This property is put after the ride's properties have been merged in.
        putProperty("Workout State", "On-Demand")
    }

    override fun getName(): String {
        stateA = (stateB + 31) % 128
        val i11 = stateA + 63
        stateB = i11 % 128
        return if (i11 % 2 == 0) {
            throw NullPointerException()
        } else {
            "Shared Class"
        }
    }

    companion object {
        private var stateA = 0
        private var stateB = 1
    }
}
