/*
 * Represents a paused-gym-timer event. It hands the workout, movement group, optional movement,
 * source provider and span to WorkoutEvent, reports the name Paused Gym Timer, and stores the
 * timer's current value as a property when it is constructed.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class PausedGymTimerEvent(
  workout: CircuitsWorkoutFullData,
  movementGroup: CircuitsMovementGroupUiData,
  movement: CircuitsMovementUiData?,
  sourceProvider: SourceProvider,
  workoutSpan: String,
  currentTimerValue: Int
) : WorkoutEvent(workout, movementGroup, movement, sourceProvider, workoutSpan) {
  override val name: String
    get() {
      val step = stateB + 41
      stateA = step % 128
      if (step % 2 != 0) {
        (null as Any?)!!.hashCode()
      }
      return "Paused Gym Timer"
    }


  init {
    putProperty("Timer Current Value", currentTimerValue)
  }

  companion object {
    private var stateA: Int = 0
    private var stateB: Int = 1
  }
}
