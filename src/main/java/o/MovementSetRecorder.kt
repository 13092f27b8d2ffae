/*
 * Fills an analytics event's properties for one movement set of a workout when the object is
 * constructed. It combines the workout's own properties with the group name, the chosen movement
 * and the timer's countdown value. When the group is found in the workout, it also adds the
 * group's position, round count and movement names.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupTag
import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

internal abstract class MovementSetRecorder(workout: CircuitsWorkoutFullData, group: CircuitsMovementGroupUiData, movement: CircuitsMovementUiData?, timer: CountdownTimer, workoutId: String) : BaseEventTracker() {
    init {
        val movementGroup = workout.getMovementGroup(group.id)
        // Null when the workout has no group with this id; Set Number, Rounds and the movement
        // list are then all left out.
        val setMovements = movementGroup?.movements?.map { it.name }
        // Without a given movement, fall back to the one the timer currently reports
        val movementName = movement?.name
            ?: (CountdownTimer.dispatch(arrayOf<Any?>(timer), -593881630, 593881630, System.identityHashCode(timer)) as CountdownTimer.State?)?.movementName()
        // Without an explicit movement, the id comes from the first movement in the group whose
        // name matches the timer's current movement name. If none matches, no Movement ID is
        // added.
        val movementId = movement?.id
            ?: group.movements.firstOrNull {
                it.name == (CountdownTimer.dispatch(arrayOf<Any?>(timer), -593881630, 593881630, System.identityHashCode(timer)) as CountdownTimer.State?)?.movementName()
            }?.id
        putProperty("Workout ID", workoutId)
        putAllProperties(WorkoutProperties(workout).toProperties())
        if (movementName != null) {
            putProperty("Movement", movementName)
        }
        if (movementId != null) {
            putProperty("Movement ID", movementId)
        }
        putProperty("Movement Group", group.name)
        putProperty("Set Name", group.name)
        putProperty("Timer Countdown Value", timer.countdownValue())
        if (movementGroup != null) {
            // Zero-based position of the group in the workout. The value -1 means indexOf found no
            // equal group, so no Set Number is sent.
            val setNumber = workout.movementGroups.indexOf(movementGroup)
            if (setNumber != -1) {
                putProperty("Set Number", setNumber)
            }
            val totalRounds = movementGroup.groupTags.firstOrNull { it is CircuitsMovementGroupTag.TOTAL_ROUNDS } as? CircuitsMovementGroupTag.TOTAL_ROUNDS
            val rounds = totalRounds?.rounds
            if (rounds != null) {
                putProperty("Rounds", rounds)
            }
        }
        if (setMovements != null) {
            putProperty("Set Movements", setMovements)
            putProperty("Number of Movements in Set", setMovements.size)
        }
    }
}
