/*
 * Analytics event for choosing a post-class recommendation set, recording the ride's
 * recommendation id, name and discipline plus where it sat in the list.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Ride

class RecoSetSelected(
    ride: Ride,
    position: Int,
    total: Int
): AnalyticsEvent() {
    init {
        putProperty("RecoSet ID", ride.recommendationId)
        putProperty("RecoSet Name", ride.recommendationName)
        // Null when the ride has no fitness discipline.
        putProperty("RecoSet Fitness Discipline", ride.fitnessDiscipline?.name)
        putProperty("RecoSet Position", position)
        putProperty("RecoSet Total", total)
    }

    override fun getName(): String = "Selected Post Class Recommendation"
}
