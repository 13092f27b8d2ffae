/*
 * Builds the analytics event named "Tapped Class Plan Movement". It puts in the workout's
 * properties first, then the movement ID and type and the string values of the action and the
 * navigation source.
 */
package app

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

public class TappedClassPlanMovementEvent(
  circuits: CircuitsWorkoutFullData,
  movementId: String,
  movementType: String,
  actionString: MovementAction,
  sourceString: NavigationSource
) : AnalyticsEvent() {
  init {
    putAllProperties(CircuitsWorkoutProperties(circuits).toProperties())
    putProperty("Movement ID", movementId)
    putProperty("Movement", movementType)
    putProperty("Action Taken", actionString.value)
    putProperty("Source", sourceString.value)
  }

  public override fun getName(): String = "Tapped Class Plan Movement"
}
