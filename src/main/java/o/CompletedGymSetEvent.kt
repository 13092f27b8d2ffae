/*
 * Builds the analytics event for a finished gym set. The init block first copies the workout-wide
 * properties from CircuitsWorkoutProperties, then adds the set name, set number, movement list and
 * movement count under fixed keys.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class CompletedGymSetEvent(
    workout: CircuitsWorkoutFullData,
    setName: String,
    setNumber: Int,
    movements: List<String>,
    numberOfMovements: Int
) : AnalyticsEvent() {
    override fun getName(): String = "Completed Gym Set"

    init {
        putAllProperties(CircuitsWorkoutProperties(workout).toMap())
        putProperty("Set Name Completed", setName)
        putProperty("Set Number Completed", setNumber)
        putProperty("Set Movements", movements)
        putProperty("Number of Movements in Set", numberOfMovements)
    }
}
