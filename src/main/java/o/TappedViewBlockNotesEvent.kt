/*
 * Analytics event that records a circuits workout's mapped data, details of one set within it, and
 * the navigation source.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.navigation.common.NavigationSource

public class TappedViewBlockNotesEvent(
  workout: CircuitsWorkoutFullData,
  setName: String,
  setNumber: Int,
  setMovements: List<String>,
  numberOfMovements: Int,
  source: NavigationSource
) : AnalyticsEvent() {
  override fun getName(): String = "Tapped View Block Notes"

  init {
    putAllProperties(WorkoutDataMapper(workout).toMap())
    putProperty("Set Name", setName)
    putProperty("Set Number", setNumber)
    putProperty("Set Movements", setMovements)
    // This count is passed in separately and is not computed from setMovements, so the two values
    // can disagree.
    putProperty("Number of Movements in Set", numberOfMovements)
    putProperty("Source", source.label)
  }
}
