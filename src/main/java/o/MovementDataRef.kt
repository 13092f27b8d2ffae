/*
 * Exposes the view model's BuiltInFictitiousFunctionClassFactory as a three-argument function
 * value, passing the movement, navigation source and flag through unchanged.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource

internal class MovementDataRef(private val receiver: CircuitsWorkoutDetailsViewModel) : Function3<CircuitsMovementUiData, NavigationSource, Boolean, Unit> {
    override fun invoke(p1: CircuitsMovementUiData, p2: NavigationSource, p3: Boolean) {
        receiver.BuiltInFictitiousFunctionClassFactory(p1, p2, p3)
    }
}
