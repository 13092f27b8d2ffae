/*
 * Builds the "Closed Movement Video" analytics event. The constructor copies the workout's mapped
 * properties, then adds the movement ID, the movement name and the navigation source's value.
 */
package app

import analytics.AnalyticsEvent as EventPropertiesBase
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

class ClosedMovementVideoEvent(
    workout: CircuitsWorkoutFullData,
    movementId: String,
    movement: String,
    source: NavigationSource
) :
    EventPropertiesBase() {
    override fun getName(): String {
        return "Closed Movement Video"
    }

    init {
        putAllProperties(WorkoutPropertyMapper(workout).toProperties())
        putProperty("Movement ID", movementId)
        putProperty("Movement", movement)
        putProperty("Source", source.value)
    }
}
