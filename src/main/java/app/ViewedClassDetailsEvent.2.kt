/*
 * Builds the analytics event for viewing a class, adding all of the workout's properties first and
 * then a Source property taken from the navigation source.
 */
package app

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

/**
 * Fired when user views the class details.
 */
class ViewedClassDetailsEvent(workout: CircuitsWorkoutFullData, source: NavigationSource) :
    AnalyticsEvent() {
    override val name: String
        get() = "Viewed Class Details"

    init {
        putAllProperties(WorkoutProperties(workout).properties())
        putProperty("Source", source.value())
    }
}
