/*
 * Builds the analytics event for viewing a movement video: the circuit workout's properties are
 * added first, then the movement ID, the movement name and the source.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

class ViewedMovementVideoEvent(
    circuitWorkout: CircuitsWorkoutFullData,
    movementId: String,
    movement: String,
    source: NavigationSource
) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Movement Video"

    init {
        putAllProperties(
            CircuitsWorkoutProperties(circuitWorkout).properties()
        )

        putProperty("Movement ID", movementId)
        putProperty("Movement", movement)
        // The source is recorded by its analyticsValue() form.
        putProperty("Source", source.analyticsValue())
    }
}
