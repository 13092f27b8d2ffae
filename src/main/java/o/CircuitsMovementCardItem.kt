/*
 * Wraps one circuits movement as a list item keyed by the movement's localId. getView creates a
 * new CircuitsMovementCardV2. bind runs the base binding and then hands the card the movement with
 * its click and toggle callbacks. unbind calls values on the card.
 */
package o

import android.content.Context
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.uicomponents.CircuitsMovementCardV2
import com.calmevan.navigation.common.NavigationSource

class CircuitsMovementCardItem(
    private val movement: CircuitsMovementUiData,
    private val onMovementClick: ((movement: CircuitsMovementUiData, cardNavigationSource: NavigationSource, cpEntry: Boolean) -> Unit)?,
    private val onToggle: (Boolean) -> Unit,
) : _depositSchemaProperty<CircuitsMovementCardV2>(movement.localId) {
    /**
     * Holds only the movement, so getItems reflects the movement alone and leaves both callbacks
     * out.
     */
    private val movements = arrayOf(
        movement
    )

    override fun getItems(): Array<out Any> = movements

    override fun bind(view: CircuitsMovementCardV2) {
        super.bind(view)
        view.setCard(movement, onMovementClick, onToggle)
    }

    override fun getView(context: Context): CircuitsMovementCardV2 {
        return createCard(context)
    }

    override fun unbind(view: CircuitsMovementCardV2) {
        view.values()
    }

    fun createCard(context: Context): CircuitsMovementCardV2 {
        return CircuitsMovementCardV2(context)
    }
}
