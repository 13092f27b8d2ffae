/*
 * Records leaving the gym timer by adding the timer's current value to the movement properties the
 * parent event sets up.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class LeftGymTimerEvent(
    workout: CircuitsWorkoutFullData,
    group: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData?,
    analyticsState: Provider,
    navigationSource: String,
    timerCurrentValue: Int
) : CircuitsMovementEvent(workout, group, movement, analyticsState, navigationSource) {
    init {
        // The superclass constructor runs first, so this key is added after the inherited movement
        // properties.
        putProperty("Timer Current Value", timerCurrentValue)
    }

    override fun getName(): String {
        return "Left Gym Timer"
    }
}
