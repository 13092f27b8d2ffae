/*
 * Computes availability by asking the controller whether the discipline can start, then pairs that
 * answer with a second flag.
 */
package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.inclass.dto.DigitalFitnessDiscipline

/**
 * The controller, the primary origin, discipline, flag and launchParams are packed into the array
 * in that order; a non-Boolean result throws ClassCastException.
 */
suspend fun resolveAvailability(
    delegatecontroller: WorkoutStateController,
    discipline: DigitalFitnessDiscipline,
    flag: Boolean,
    launchParams: WorkoutLaunchParams,
    secondFlag: Boolean
): WorkoutUiState.Availability {
    // The controller's check is reached through its indirect call table.
    val isAvailable = WorkoutStateController.invokeDispatched(
        arrayOf<Any?>(delegatecontroller, WorkoutOrigin.PRIMARY, discipline, flag, launchParams),
        191807200,
        -191807198,
        System.currentTimeMillis().toInt()
    ) as Boolean

    // secondFlag never reaches the check and is copied into the result unchanged.
    return WorkoutUiState.Availability(isAvailable, secondFlag)
}
