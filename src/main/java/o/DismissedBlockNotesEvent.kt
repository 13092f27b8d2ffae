/*
 * Builds the "Dismissed Block Notes" analytics event by combining the workout's circuit properties
 * with the set's name, number, movements, movement count and navigation source.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

/**
 * Event dispatched when a set's notes are dismissed.
 */
class DismissedBlockNotesEvent : AnalyticsEvent {

    constructor(
        workout: CircuitsWorkoutFullData,
        setName: String,
        setNumber: Int,
        setMovements: List<String>,
        setMovementCount: Int,
        source: NavigationSource,
    ) : super() {
        putAllProperties(CircuitsWorkoutProperties(workout).buildProperties())
        putProperty("Set Name", setName)
        putProperty("Set Number", setNumber)
        putProperty("Set Movements", setMovements)
        putProperty("Number of Movements in Set", setMovementCount)
        // The source is stored as its analytics value rather than as the source object itself.
        putProperty("Source", source.toAnalyticsValue())
    }

    override fun getName() = "Dismissed Block Notes"
}
