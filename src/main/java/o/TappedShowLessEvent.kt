/*
 * Defines a named analytics event whose properties are built from the full workout data.
 */
package o

import analytics.AnalyticsEvent as BaseTrackingEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class TappedShowLessEvent(workoutData: CircuitsWorkoutFullData) : BaseTrackingEvent() {
    override fun getName(): String = "Tapped Show Less"

    /**
     * Every property derived from the workout data is added when the event is constructed.
     */
    init {
        putAllProperties(CircuitsWorkoutProperties(workoutData).toProperties())
    }
}
