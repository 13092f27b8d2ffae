/*
 * Handles vertical drag-to-reorder in a RecyclerView through an ItemTouchHelper built on this
 * callback. Call attachTo first so that startDragForItem can find view holders. Long press is off,
 * so a drag starts only from startDragForItem. Each move is passed to onMove with both positions.
 * The dragged view is marked activated while it is selected. Its vertical offset is clamped so
 * that it stays inside the list.
 */
package app

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class DragReorderCallback(
    private val owner: ReorderAdapter,
    private val onMove: (Int, Int) -> Unit
) : TypedDragCallback<ReorderItemViewHolder>(owner, ReorderItemViewHolder::class.java) {

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var itemTouchHelper = ItemTouchHelper(this)

    fun attachTo(recyclerView: RecyclerView) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    /**
     * Does nothing if attachTo has not run or if no holder with that stable ID is bound, for
     * example one scrolled off screen.
     */
    fun startDragForItem(itemId: String) {
        val stableId = itemId.toStableId()
        val holder = recyclerView?.findViewHolderForItemId(stableId) ?: return
        itemTouchHelper.startDrag(holder)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun getSwipeDirection(
        viewHolder: ReorderItemViewHolder?,
        direction: Int
    ): Int {
        // The drag flags allow only up and down, and a swipe flag of 0 turns swiping off.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onSelectedChanged(
        viewHolder: ReorderItemViewHolder?,
        itemView: View?,
        actionState: Int
    ) {
        super.onSelectedChanged(viewHolder, itemView, actionState)
        itemView?.isActivated = true
    }

    override fun clearView(
        viewHolder: ReorderItemViewHolder?,
        itemView: View?
    ) {
        super.clearView(viewHolder, itemView)
        // Clears the activated state that onSelectedChanged set once the drag ends.
        itemView?.isActivated = false
    }

    override fun onMoved(
        fromPos: Int,
        toPosition: Int,
        viewHolder: ReorderItemViewHolder?,
        itemView: View?
    ) {
        super.onMoved(fromPos, toPosition, viewHolder, itemView)
        // The base handling runs first, then the caller gets the from and to positions.
        onMove(fromPos, toPosition)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: BaseViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            clampedDy(viewHolder, dY, recyclerView),
            actionState,
            isCurrentlyActive
        )
    }

    // Keeps the dragged item within the vertical bounds of the list
    private fun clampedDy(
        viewHolder: BaseViewHolder,
        dY: Float,
        recyclerView: RecyclerView
    ): Float {
        return when {
            // Example: top 50 and dY -80 give -30, so -50 is returned and the item stops at the
            // list's top edge.
            viewHolder.itemView.top + dY < 0 -> -viewHolder.itemView.top.toFloat()
            // Example: list height 500, item height 100, top 350 and dY 100 overshoot to 550, so
            // 500-100-350 = 50 is returned.
            viewHolder.itemView.top + viewHolder.itemView.height +
                dY > recyclerView.height -> recyclerView.height -
                viewHolder.itemView.height - viewHolder.itemView.top
                .toFloat()
            else -> dY
        }
    }
}
