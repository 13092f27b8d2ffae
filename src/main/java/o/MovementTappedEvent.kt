/*
 * Builds the analytics event for a tapped class-plan movement. Its init first copies properties
 * derived from the workout, then adds the movement id, name, action name and source screen name.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

internal class MovementTappedEvent(
    movementTapSource: CircuitsWorkoutFullData,
    movementId: String,
    movementName: String,
    movementTapAction: MovementTapAction,
    sourceScreen: NavigationSource
) : AnalyticsEvent() {

    init {
        putAllProperties(EncodedCountingMemoryCacheFactory(movementTapSource).values())
        putProperty("Movement ID", movementId)
        putProperty("Movement", movementName)
        putProperty("Action Taken", movementTapAction.actionName())
        putProperty("Source", sourceScreen.sourceName())
    }

    /**
     * The event name is fixed, whatever the tapped movement or source.
     */
    override fun getName(): String = "Tapped Class Plan Movement"
}
