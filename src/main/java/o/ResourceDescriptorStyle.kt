/*
 * Analytics event whose properties come from the workout summary and are copied in when the event
 * is constructed.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class ResourceDescriptorStyle(summary: CircuitsWorkoutFullData) : AnalyticsEvent() {
    init {
        val segmentPropertiesData = CircuitsWorkoutProperties(summary)
        putAllProperties(segmentPropertiesData.toProperties())
    }

    override fun getName(): String = "Tapped View Workout Notes"
}
