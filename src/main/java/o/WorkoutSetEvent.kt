/*
 * Builds an analytics event from the workout's own properties, then the set's name, number,
 * movement list, movement count and the navigation source's analytics value.
 */
package o

import analytics.AnalyticsEvent as AnalyticEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

class WorkoutSetEvent(
    workout: CircuitsWorkoutFullData,
    setName: String,
    setNumber: Int,
    setMovements: List<String>,
    numberOfMovementsInSet: Int,
    source: NavigationSource,
) : AnalyticEvent() {

    init {
        putAllProperties(CircuitsWorkoutProperties(workout).properties())
        putProperty("Set Name", setName)
        putProperty("Set Number", setNumber)
        putProperty("Set Movements", setMovements)
        putProperty("Number of Movements in Set", numberOfMovementsInSet)
        putProperty("Source", source.analyticsValue())
    }

    /**
     * The event is reported under this fixed name, whatever set data was passed.
     */
    override fun getName(): String = "Dismissed Block Notes"
}
