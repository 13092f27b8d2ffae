/*
 * Adapts RecyclerView's ItemTouchHelper drag-and-swipe callbacks so that subclasses work with
 * WrappedViewHolder instead of plain view holders. Each framework override casts its holders and
 * forwards them to a matching Wrapped method, which the subclass either implements or inherits.
 * Subclasses must implement movement flags, moves and swipes. Drop checks, selection changes, view
 * clearing and child drawing are open and default to the superclass. Thresholds, onMoved,
 * drop-over drawing and the typed drop-target chooser only call the superclass. Every holder must
 * be a WrappedViewHolder for the casts to succeed.
 */
package o

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemTouchCallback : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // The hard cast throws ClassCastException if the adapter supplies a holder that is not a
        // WrappedViewHolder, and the same holds for every other plain `as` cast here.
        return getMovementFlagsWrapped(recyclerView, viewHolder as WrappedViewHolder)
    }

    protected abstract fun getMovementFlagsWrapped(
        recyclerView: RecyclerView,
        viewHolder: WrappedViewHolder
    ): Int

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return onMoveWrapped(recyclerView, viewHolder as WrappedViewHolder, target as WrappedViewHolder)
    }

    protected abstract fun onMoveWrapped(
        recyclerView: RecyclerView,
        viewHolder: WrappedViewHolder,
        target: WrappedViewHolder
    ): Boolean

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        onSwipedWrapped(viewHolder as WrappedViewHolder, direction)
    }

    protected abstract fun onSwipedWrapped(viewHolder: WrappedViewHolder, direction: Int)

    override fun canDropOver(
        recyclerView: RecyclerView,
        current: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return canDropOverWrapped(recyclerView, current as WrappedViewHolder, target as WrappedViewHolder)
    }

    protected open fun canDropOverWrapped(
        recyclerView: RecyclerView,
        current: WrappedViewHolder,
        target: WrappedViewHolder
    ): Boolean {
        // By default this applies ItemTouchHelper's own rule, passing the wrapped holders back up
        // as plain ViewHolders.
        return super.canDropOver(recyclerView, current, target)
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return getSwipeThresholdWrapped(viewHolder as WrappedViewHolder)
    }

    /**
     * This is not open, so subclasses cannot change it, and it always returns the superclass swipe
     * threshold.
     */
    protected fun getSwipeThresholdWrapped(viewHolder: WrappedViewHolder): Float {
        return super.getSwipeThreshold(viewHolder)
    }

    override fun getMoveThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return getMoveThresholdWrapped(viewHolder as WrappedViewHolder)
    }

    /**
     * Like the swipe threshold, this is fixed to the superclass move threshold.
     */
    protected fun getMoveThresholdWrapped(viewHolder: WrappedViewHolder): Float {
        return super.getMoveThreshold(viewHolder)
    }

    override fun chooseDropTarget(
        selected: RecyclerView.ViewHolder,
        dropTargets: MutableList<RecyclerView.ViewHolder>,
        curX: Int,
        curY: Int
    ): RecyclerView.ViewHolder? {
        return selectWrappedDropTarget(selected, dropTargets, curX, curY)
    }

    /**
     * This open entry point takes plain holders so that subclasses can replace drop-target
     * selection. By default it casts the arguments and hands off to the typed overload below.
     */
    @Suppress("UNCHECKED_CAST")
    open fun selectWrappedDropTarget(
        selected: RecyclerView.ViewHolder,
        dropTargets: MutableList<out RecyclerView.ViewHolder>,
        curX: Int,
        curY: Int
    ): WrappedViewHolder? {
        // Since selected is now statically a WrappedViewHolder, overload resolution picks the more
        // specific protected overload instead of recursing into this one.
        return selectWrappedDropTarget(
            selected as WrappedViewHolder,
            dropTargets as MutableList<out WrappedViewHolder>,
            curX,
            curY
        )
    }

    /**
     * The list cast is unchecked, because type erasure means the elements are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    protected fun selectWrappedDropTarget(
        selected: WrappedViewHolder,
        dropTargets: MutableList<out WrappedViewHolder>,
        curX: Int,
        curY: Int
    ): WrappedViewHolder? {
        // The `as?` turns a chosen target that is not a WrappedViewHolder into null instead of
        // throwing.
        return super.chooseDropTarget(
            selected,
            dropTargets as MutableList<RecyclerView.ViewHolder>,
            curX,
            curY
        ) as? WrappedViewHolder
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // The nullable cast lets through the null that ItemTouchHelper passes when the selection
        // is cleared, but a non-null holder of another type still throws.
        onSelectedChangedWrapped(viewHolder as WrappedViewHolder?, actionState)
    }

    protected open fun onSelectedChangedWrapped(viewHolder: WrappedViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        onMovedWrapped(
            recyclerView,
            viewHolder as WrappedViewHolder,
            fromPos,
            target as WrappedViewHolder,
            toPos,
            x,
            y
        )
    }

    protected fun onMovedWrapped(
        recyclerView: RecyclerView,
        viewHolder: WrappedViewHolder,
        fromPos: Int,
        target: WrappedViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        // This only forwards, and because it is not open, subclasses cannot override this step.
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        clearViewWrapped(recyclerView, viewHolder as WrappedViewHolder)
    }

    /**
     * This is open so that subclasses can reset view state after a drag or swipe ends. By default
     * it runs ItemTouchHelper's own cleanup.
     */
    protected open fun clearViewWrapped(recyclerView: RecyclerView, viewHolder: WrappedViewHolder) {
        super.clearView(recyclerView, viewHolder)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        onChildDrawWrapped(
            c,
            recyclerView,
            viewHolder as WrappedViewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    protected open fun onChildDrawWrapped(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: WrappedViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun onChildDrawOver(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Unlike the other forwards, `as?` maps both null and holders of another type to null
        // instead of throwing.
        onChildDrawOverWrapped(
            c,
            recyclerView,
            viewHolder as? WrappedViewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }

    protected fun onChildDrawOverWrapped(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: WrappedViewHolder?,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
