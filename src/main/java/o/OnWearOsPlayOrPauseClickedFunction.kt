/*
 * Wraps a controller as a suspending one-argument function value; each call passes the controller
 * and the argument to the controller class's static adapter.
 */
package o

import o.`BasicPolymorphicTypeValidator$Builder$3`

internal class OnWearOsPlayOrPauseClickedFunction(private val receiver: CircuitsWorkoutController) :
    suspend (`BasicPolymorphicTypeValidator$Builder$3`.cancel) -> Unit {
    override suspend fun invoke(p1: `BasicPolymorphicTypeValidator$Builder$3`.cancel) {
        CircuitsWorkoutController.adaptedOnWearOsPlayOrPauseClicked(receiver, p1)
    }
}
