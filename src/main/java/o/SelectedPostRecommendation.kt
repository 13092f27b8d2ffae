/*
 * Analytics event for choosing a post-class recommendation, recording the ride's recommendation
 * set and discipline plus where the pick sat among those shown.
 */
package o

import analytics.AnalyticsEvent
import com.raltabex.dto.Ride

class SelectedPostRecommendation(video: Ride, position: Int, total: Int) : AnalyticsEvent() {
    init {
        putProperty("RecoSet ID", video.recommendationId)
        putProperty("RecoSet Name", video.recommendationName)
        // Sent as null when the ride has no discipline.
        putProperty("RecoSet Fitness Discipline", video.fitnessDiscipline?.name)
        putProperty("RecoSet Position", position)
        putProperty("RecoSet Total", total)
    }

    override fun getName(): String = "Selected Post Class Recommendation"
}
