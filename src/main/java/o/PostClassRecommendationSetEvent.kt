/*
 * Builds an analytics event named "Viewed Post Class Recommendation Set". It holds the ride's own
 * properties plus the recommendation set's id, name, discipline, and the ride's position within a
 * set of the given total.
 */
package o

import analytics.AnalyticsEvent as PropertyHolder
import com.raltabex.dto.Ride

class PostClassRecommendationSetEvent(ride: Ride, position: Int, total: Int) : PropertyHolder() {
    init {
        putAllProperties(RideProperties(ride).toProperties())
        putProperty("RecoSet ID", ride.recommendationId)
        putProperty("RecoSet Name", ride.recommendationName)
        // A ride without a fitness discipline records null here.
        putProperty("RecoSet Fitness Discipline", ride.fitnessDiscipline?.name)
        putProperty("RecoSet Position", position)
        putProperty("RecoSet Total", total)
    }

    override fun getName(): String = "Viewed Post Class Recommendation Set"

}
