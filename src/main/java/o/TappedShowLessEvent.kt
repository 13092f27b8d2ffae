package o

import app.PropertyHolder as BaseTrackingEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class TappedShowLessEvent(workoutData: CircuitsWorkoutFullData) : BaseTrackingEvent() {
    override val name: String
            get() = "Tapped Show Less"

    /**
     * Workout properties are attached once, when the event is constructed.
     */
    init {
        putAllProperties(CircuitsWorkoutProperties(workoutData).toProperties())
    }
}
