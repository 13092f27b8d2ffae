/*
 * Binds a StackRide to a StackItem view, keyed by the ride's id, passing its lock and expansion
 * state with a touch listener and three click callbacks.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.stackedclasses.digital.view.item.StackItem

internal class StackItemBinder(
    private val ride: StackRide,
    private val isLocked: Boolean,
    private val isExpanded: Boolean,
    private val touchListener: View.OnTouchListener,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onTertiaryClick: () -> Unit
) : ViewItem<StackItem>(ItemIds.of(ride.ride.id)) {

  /**
   * Only the ride, expansion and lock state go into the payload; the listener and click lambdas
   * are left out.
   */
  override val payload: Array<Any> = arrayOf(ride, isExpanded, isLocked)

  override fun createItem(context: Context): StackItem = StackItem(context)

  override fun bind(target: StackItem) {
    target.setRide(
        ride, isLocked, isExpanded, touchListener,
        onPrimaryClick,
        onSecondaryClick,
        onTertiaryClick
    )
  }
}
