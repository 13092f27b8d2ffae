/*
 * Adapts DataController.setData into a suspend function value, passing nullable workout UI data
 * straight through.
 */
package o

import com.calmevan.circuits.dto.CircuitsWorkoutUiData

internal class SetDataReference(
        private val receiver: WorkoutEpoxyController.DataController
) : suspend (CircuitsWorkoutUiData?) -> Unit {
    override suspend operator fun invoke(p1: CircuitsWorkoutUiData?) {
        receiver.setData(p1)
    }
}
