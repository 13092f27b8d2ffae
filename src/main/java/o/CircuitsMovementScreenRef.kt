/*
 * Adapts a bound CircuitsMovementScreen to a three-argument function of movement, navigation
 * source and flag; each invoke forwards to the screen's static openMovement, with the receiver
 * cast back to the screen.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.navigation.common.NavigationSource
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 3 matches Function3, while the name and signature strings only describe the reference;
 * calls go through openMovement.
 */
internal class CircuitsMovementScreenRef(boundReceiver: Any?) : FunctionReferenceImpl(
    3,
    boundReceiver,
    CircuitsMovementScreen::class.java,
    "values",
    "values(Lcom/calmevan/circuits/dto/CircuitsMovementUiData;Lcom/calmevan/navigation/common/NavigationSource;Z)V",
    0
), Function3<CircuitsMovementUiData, NavigationSource, Boolean, Unit> {

    override fun invoke(movement: CircuitsMovementUiData, navigationSource: NavigationSource, selected: Boolean) {
        openMovement(movement, navigationSource, selected)
    }

    fun openMovement(movement: CircuitsMovementUiData, navigationSource: NavigationSource, selected: Boolean) {
        CircuitsMovementScreen.openMovement(receiver as CircuitsMovementScreen, movement, navigationSource, selected)
    }
}
