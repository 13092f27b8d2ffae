/*
 * Describes a gym timer screen view, handing the workout, group, optional movement, position and
 * source to the parent event class.
 */
package analytics

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

/**
 * Event class sent when the gym timer screen is viewed
 */
class ViewedGymTimerEvent(
    workout: CircuitsWorkoutFullData,
    group: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData?,
    position: MovementPosition,
    source: String
) : CircuitsMovementEvent(workout, group, movement, position, source) {

    /**
     * Fixed name reported for every instance of this event.
     */
    override fun getName() = "Viewed Gym Timer"
}
