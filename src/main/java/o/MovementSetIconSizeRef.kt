/*
 * Exposes the view model's setIconSize as a two-argument function value, forwarding the movement
 * and the initializeLiblambda_4 argument unchanged.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementUiData

internal class MovementSetIconSizeRef(private val receiver: CircuitsWorkoutDetailsViewModel) : Function2<CircuitsMovementUiData, initializeLiblambda_4, Unit> {
    override fun invoke(p1: CircuitsMovementUiData, p2: initializeLiblambda_4) {
        receiver.setIconSize(p1, p2)
    }
}
