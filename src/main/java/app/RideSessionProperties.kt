/*
 * Builds a ride-session property bag from a source, a destination label and the ride's resume
 * properties.
 */
package app

import analytics.AnalyticsEvent as PropertyBag
import com.raltabex.dto.Ride

class RideSessionProperties(source: String, ride: Ride, destination: RideDestination) : PropertyBag() {
	/**
	 * Uses the companion counters, not the top-level ones; with seedA 0, 89 and 111 are odd, so no
	 * exception is raised.
	 */
	override fun getName(): String {
	val i = 2 % 2
	var i1 = seedA
	val i2 = i1 + 89
	seedB = i2 % 128
	if (i2 % 2 == 0) {
		throw NullPointerException()
	}
	i1 += 111
	seedB =  i1 % 128
	if (i1 % 2 == 0) {
		throw NullPointerException()
	}
	return "Shared Class"
}

	init {
		putProperty("Source", source)
		putProperty("Destination", destination.label)
		putAllProperties(SavedSessionResume(ride).sessionProperties)
		putProperty("Workout State", "On-Demand")
	}

	companion object {
		private var seedA = 0
        private var seedB = 1
	}
}
