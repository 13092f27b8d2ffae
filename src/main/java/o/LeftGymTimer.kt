/*
 * Builds the analytics event for leaving the gym timer: workout, group, optional movement, context
 * and title go to the base class, and the timer value is added as one extra property.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

/**
 * Circuits analytics event "Left Gym Timer", carrying the timer's current value.
 */
public class LeftGymTimer(
    workout: CircuitsWorkoutFullData,
    group: CircuitsMovementGroupUiData,
    movement: CircuitsMovementUiData?,
    context: CircuitsEventContext,
    title: String,
    timerValue: Int
) : CircuitsAnalyticsEvent(workout, group, movement, context, title) {

    override val name: String = "Left Gym Timer"

    init {
        putProperty("Timer Current Value", timerValue)
    }
}
