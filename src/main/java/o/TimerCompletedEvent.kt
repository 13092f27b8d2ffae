/*
 * Names the workout-movement analytics event reported when a movement group timer completes. Every
 * constructor argument is passed unchanged to WorkoutMovementEvent, whose init collects all the
 * properties.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

/**
 * [AnalyticsEvent] that is reported when a Movement Group Timer is completed
 */
internal class TimerCompletedEvent(
    workout: CircuitsWorkoutFullData,
    movementGroupUiData: CircuitsMovementGroupUiData,
    movementUiData: CircuitsMovementUiData?,
    timerCountDownValue: `DefaultAccessorNamingStrategy$Provider`,
    workoutId: String,
) : WorkoutMovementEvent(workout, movementGroupUiData, movementUiData, timerCountDownValue, workoutId) {

    /**
     * Only the event name is set here; the property set comes entirely from the parent's init.
     */
    override fun getName(): String = "Completed Gym Timer"
}
