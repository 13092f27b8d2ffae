/*
 * Analytics event for a viewed movement video, carrying the workout's properties plus the
 * movement's ID, name and navigation source.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

internal class ViewedMovementVideo(
    workout: CircuitsWorkoutFullData,
    movementId: String,
    movementName: String,
    source: NavigationSource
) : AnalyticsEvent() {

    override fun getName() = "Viewed Movement Video"

    /**
     * All properties are filled at construction, so the event is complete once created.
     */
    init {
        putAllProperties(CircuitsWorkoutProperties(workout).toProperties())
        putProperty("Movement ID", movementId)
        putProperty("Movement", movementName)
        putProperty("Source", source.toPropertyValue())
    }
}
