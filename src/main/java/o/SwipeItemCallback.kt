/*
 * Lets RecyclerView rows be swiped toward the start edge but never dragged, asking the handler
 * which positions may swipe and reporting each finished swipe to it.
 */
package o

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

open class SwipeItemCallback(
    private val handler: SwipeHandler,
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean =
        false

    override fun isItemViewSwipeEnabled(): Boolean =
        true

    /**
     * Drag flags are zero, and the swipe flag is START only where canSwipe allows the row's
     * adapter position, so other rows cannot move.
     */
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
    ) = makeMovementFlags(
        0,
        if (handler.canSwipe(viewHolder.bindingAdapterPosition)) ItemTouchHelper.START else 0,
    )

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder,
    ) = false

    override fun onSwiped(
        viewHolder: ViewHolder,
        direction: Int,
    ) {
        handler.onSwiped(viewHolder.bindingAdapterPosition)
    }
}
