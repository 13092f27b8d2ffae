/*
 * Builds the analytics event for a finished gym set: the workout's shared properties plus the
 * set's name, number, movements and movement count.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class GymSetCompletedEvent(
    workout: CircuitsWorkoutFullData,
    set: String,
    setNumber: Int,
    movements: List<String>,
    movementCount: Int
) : AnalyticsEvent() {
    init {
        // Workout-level properties come from a provider built on this workout.
        putAllProperties(CircuitsEventProvider(workout).properties())
        putProperty("Set Name Completed", set)
        putProperty("Set Number Completed", setNumber)
        putProperty("Set Movements", movements)
        putProperty("Number of Movements in Set", movementCount)
    }

    override fun getName(): String {
        return "Completed Gym Set"
    }
}
