/*
 * Lets RecyclerView rows be reordered by dragging them vertically. Dragging starts only from code
 * through startDrag, because long-press dragging is off. attachTo must run first, since startDrag
 * finds the row through the stored recyclerView and does nothing while it is null. A dragged row's
 * view is activated until the drag is cleared, and each move is reported to onMove.
 */
package o

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

class ReorderTouchCallback(
  private val adapter: ItemAdapter,
  private val onMove: (Int, Int) -> Unit
) : TypedTouchCallback<ReorderViewHolder>(adapter, ReorderViewHolder::class.java) {
  @JvmField
  var recyclerView: RecyclerView? = null

  @JvmField
  var itemTouchHelper: ItemTouchHelper = ItemTouchHelper(this)

  override fun movementFlagsFor(holder: ReorderViewHolder?, position: Int): Int {
    // Up and down only. Swipe flags are 0, so rows cannot be swiped away.
    return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
  }

  fun attachTo(recyclerView: RecyclerView) {
    itemTouchHelper.attachToRecyclerView(recyclerView)
    this.recyclerView = recyclerView
  }

  fun startDrag(key: String) {
    val itemId = StableIds.idOf(key)
    // A key whose row is not currently bound gives null here, and then no drag starts.
    val holder = recyclerView?.findViewHolderForItemId(itemId)
    if (holder != null) {
      itemTouchHelper.startDrag(holder)
    }
  }

  override fun onItemSelected(holder: ReorderViewHolder?, view: View?, actionState: Int) {
    super.onItemSelected(holder, view, actionState)
    view?.isActivated = true
  }

  override fun onItemCleared(holder: ReorderViewHolder?, view: View?) {
    super.onItemCleared(holder, view)
    view?.isActivated = false
  }

  override fun onItemMoved(from: Int, to: Int, holder: ReorderViewHolder?, view: View?) {
    super.onItemMoved(from, to, holder, view)
    onMove(from, to)
  }

  override fun drawChild(
    canvas: Canvas,
    recyclerView: RecyclerView,
    holder: BaseViewHolder,
    dX: Float,
    dY: Float,
    actionState: Int,
    isCurrentlyActive: Boolean
  ) {
    super.drawChild(canvas, recyclerView, holder, dX, clampDy(holder, dY, recyclerView), actionState,
        isCurrentlyActive)
  }

  // Pins the item to the top edge when it would leave the top and to the bottom edge otherwise.
  private fun clampDy(holder: BaseViewHolder, dy: Float, recyclerView: RecyclerView): Float {
    var clamped = dy
    val top = holder.itemView.top + dy
    val height = holder.itemView.height.toFloat()
    // Example: top 40 and dy -60 give top -20, so dy becomes -40 and the row rests at the list's
    // top.
    if (top < 0.0f) {
      clamped = -holder.itemView.top.toFloat()
    } else if (height + top > recyclerView.height) {
      clamped = (recyclerView.height - holder.itemView.height - holder.itemView.top).toFloat()
    }
    return clamped
  }

  override fun isLongPressDragEnabled(): Boolean {
    return false
  }
}
