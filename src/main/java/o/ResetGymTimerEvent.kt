/*
 * An analytics event named "Reset Gym Timer" that passes the circuits context to TrackedEvent and
 * adds the timer's current value.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class ResetGymTimerEvent(
  workout: CircuitsWorkoutFullData,
  group: CircuitsMovementGroupUiData,
  movement: CircuitsMovementUiData?,
  source: ActionSource,
  label: String,
  timerValue: Int
) : TrackedEvent(workout, group, movement, source, label) {

  init {
    // This is read once at construction, so it records the timer value at the moment the event is
    // created.
    putProperty("Timer Current Value", timerValue)
  }

  override fun getName(): String {
    return "Reset Gym Timer"
  }
}
