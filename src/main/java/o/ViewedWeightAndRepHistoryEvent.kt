/*
 * Builds the analytics event named "Viewed Weight and Rep History". It copies the workout's
 * properties first, then adds the movement's ID and name and its weight and rep lists.
 */
package o

import analytics.AnalyticsEvent as PropertyHolder
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData

class ViewedWeightAndRepHistoryEvent(
    p0: CircuitsWorkoutFullData,
    p1: String,
    p2: String,
    p3: List<CircuitsMovementUiData.NonEditable>
) : PropertyHolder() {

    init {
        putAllProperties(CircuitsWorkoutProperties(p0).toProperties())
        putProperty("Movement ID", p1)
        putProperty("Movement", p2)
        // Weight and Rep are parallel lists in the order of `p3`. An empty `p3` yields two empty
        // lists.
        putProperty("Weight", p3.map { it.weight })
        putProperty("Rep", p3.map { it.reps })
    }

    override fun getName(): String {
        return "Viewed Weight and Rep History"
    }
}
