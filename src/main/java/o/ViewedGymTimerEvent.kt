/*
 * Defines the gym timer viewed event, handing workout, movement group, optional movement,
 * properties and entry source to CircuitsEvent.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class ViewedGymTimerEvent(
    workout: CircuitsWorkoutFullData,
    movementGroup: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData?,
    propertiesProvider: CircuitsEventProperties.Provider,
    entrySource: String
) : CircuitsEvent(workout, movementGroup, movement, propertiesProvider, entrySource) {

    /**
     * The name is fixed, the same for every instance.
     */
    override val name: String
        get() = "Viewed Gym Timer"
}
