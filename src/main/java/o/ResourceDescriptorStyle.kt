package o

import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class ResourceDescriptorStyle(summary: CircuitsWorkoutFullData) : AnalyticsEvent() {
    init {
        val segmentPropertiesData = CircuitsWorkoutProperties(summary)
        // The event carries the circuit workout's properties.
        putAllProperties(segmentPropertiesData.toProperties())
    }

    override val name: String get() = "Tapped View Workout Notes"
}
