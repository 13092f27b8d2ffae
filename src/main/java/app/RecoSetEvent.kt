/*
 * Builds an analytics event for a viewed recommendation set: init copies the properties
 * RideProperties derives from the ride, then adds the set's id, name, discipline, position and
 * total.
 */
package app

import analytics.AnalyticsEvent

import com.raltabex.dto.Ride

class RecoSetEvent(ride: Ride, position: Int, total: Int) : AnalyticsEvent() {
    override fun getName() = "Viewed Post Class Recommendation Set"

    init {
        putAllProperties(RideProperties(ride).properties())

        putProperty("RecoSet ID", ride.getRecommendationId())
        putProperty("RecoSet Name", ride.getRecommendationName())
        putProperty("RecoSet Fitness Discipline", ride.getFitnessDiscipline().name)
        putProperty("RecoSet Position", position)
        putProperty("RecoSet Total", total)
    }
}
