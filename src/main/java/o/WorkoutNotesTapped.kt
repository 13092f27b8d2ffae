/*
 * Analytics event for tapping to view workout notes, tagged with the workout's circuits properties
 * when it is constructed.
 */
package o

import analytics.AnalyticsEvent as TrackEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

public class WorkoutNotesTapped(
    workout: CircuitsWorkoutFullData,
) : TrackEvent() {
    init {
        putAllProperties(CircuitsWorkoutProperties(workout).toProperties())
    }

    override fun getName(): String {
        return "Tapped View Workout Notes"
    }
}
