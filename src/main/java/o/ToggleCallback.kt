/*
 * A callback that passes a toggle's new state to the screen's view model. The call is keyed by the
 * local id of the movement captured at construction.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementUiData
import kotlin.jvm.internal.Lambda

internal class ToggleCallback(
    private val screen: CircuitsMovementScreen,
    private val movement: CircuitsMovementUiData
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        onToggle(enabled)
    }

    fun onToggle(enabled: Boolean) {
        CircuitsMovementScreen.getViewModel(screen).onMovementToggled(movement.localId, enabled)
    }
}
