package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

/**
 * An Interval Timer indicating a paused Gym Circuit workout timer.
 *
 * @param [circuitWorkoutFullData] The data backing the Circuits Gym content
 * @param [currentMovementGroup] The group corresponding to the timer
 * @param [currentMovement] The movement corresponding to the timer, if any
 * @param [videoTitle] The title to display with the video
 * @param [seconds] The value stored as the timer's current value
 */
class PausedGymTimer(
    circuitWorkoutFullData: CircuitsWorkoutFullData,
    currentMovementGroup: CircuitsMovementGroupUiData,
    currentMovement: CircuitsMovementUiData?,
    gymTimerFinishedCallback: RequestException,
    videoTitle: String,
    seconds: Int
) : BaseWorkoutTimer(
    circuitWorkoutFullData,
    currentMovementGroup,
    currentMovement,
    gymTimerFinishedCallback,
    videoTitle
) {

    init {
        // Stores the given seconds as a property. This class holds that value fixed and has no
        // code that counts it down.
        putProperty("Timer Current Value", seconds)
    }

    /**
     * Names this timer apart from other BaseWorkoutTimer subclasses that share the same backing
     * data.
     */
    override fun getName() = "Paused Gym Timer"
}
