/*
 * Analytics event named "Paused Movement Video" whose properties are all filled at construction:
 * the workout's property map first, then the movement ID, the movement name and the source's map.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

class PausedMovementVideoEvent(
    workout: CircuitsWorkoutFullData,
    movementId: String,
    movement: String,
    source: NavigationSource,
) : AnalyticsEvent() {
    override fun getName(): String = "Paused Movement Video"

    init {
        putAllProperties(CircuitsWorkoutProperties(workout).toMap())
        putProperty("Movement ID", movementId)
        putProperty("Movement", movement)
        putProperty("Source", source.toMap())
    }
}
