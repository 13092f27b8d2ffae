/*
 * Turns hide, show, cancel, start and finish requests for a DragItem into one of several prepared
 * lambdas. Each lambda is passed, with an end callback, to a single DragStartDispatcher built from
 * the constructor's dispatchRecall function. Every lambda checks isActive() when it runs, so an
 * item that became inactive while waiting is left untouched. The hide, end-hide and cancel
 * requests switch to the opposite action when hideGraphic is false or the item has no root.
 */
package o

/**
 * Runs the actions for [DragItem]s through a [DragStartDispatcher].
 */
internal class DragStartController(dispatchRecall: (() -> Unit) -> Unit) {

    private val dispatcher = DragStartDispatcher(dispatchRecall)

    /**
     * Built once as fields, so every dispatch passes the same function instance; the active check
     * runs when the dispatcher invokes it, not when the request is made.
     */
    private val cancelDrag: (DragItem) -> Unit = { dragItem ->
        if (dragItem.isActive()) {
            dragItem.cancel()
        }
    }

    private val notifyOnDragStart: (DragItem) -> Unit = { dragItem ->
        if (dragItem.isActive()) {
            dragItem.start()
        }
    }

    private val finishDrag: (DragItem) -> Unit = { dragItem ->
        if (dragItem.isActive()) {
            dragItem.finish()
        }
    }

    private val showOnDrag: (DragItem) -> Unit = { dragItem ->
        if (dragItem.isActive()) {
            dragItem.show()
        }
    }

    private val showOnDragEnd: (DragItem) -> Unit = { dragItem ->
        if (dragItem.isActive()) {
            dragItem.show()
        }
    }

    private val hideOnDragEnd: (DragItem) -> Unit = { dragItem ->
        if (dragItem.isActive()) {
            dragItem.hide()
        }
    }

    private val hideOnDrag: (DragItem) -> Unit = { dragItem ->
        if (dragItem.isActive()) {
            dragItem.hide()
        }
    }

    /**
     * Example: hideGraphic true with a non-null root picks hideOnDrag; hideGraphic false, or
     * getRoot() returning null, picks showOnDrag instead.
     */
    fun hideItem(dragItem: DragItem, hideGraphic: Boolean = true, onEnd: () -> Unit) {
        this.dispatch(
            dragItem = dragItem,
            action = if (hideGraphic && dragItem.getRoot() != null) hideOnDrag else showOnDrag,
            onEnd = onEnd,
        )
    }

    fun hideItemAtEnd(dragItem: DragItem, hideGraphic: Boolean = true, onEnd: () -> Unit) {
        this.dispatch(
            dragItem = dragItem,
            action = if (hideGraphic && dragItem.getRoot() != null) hideOnDragEnd else showOnDragEnd,
            onEnd = onEnd,
        )
    }

    /**
     * Falls back to notifyOnDragStart, which calls start() rather than cancel(), whenever
     * hideGraphic is false or the item has no root.
     */
    fun cancelItem(dragItem: DragItem, hideGraphic: Boolean = true, onEnd: () -> Unit) {
        this.dispatch(
            dragItem = dragItem,
            action = if (hideGraphic && dragItem.getRoot() != null) cancelDrag else notifyOnDragStart,
            onEnd = onEnd,
        )
    }

    fun finishItem(dragItem: DragItem, onEnd: () -> Unit) {
        this.dispatch(
            dragItem = dragItem,
            action = finishDrag,
            onEnd = onEnd,
        )
    }

    /**
     * Hands the item and its action to the dispatcher; [onEnd] runs once the action is done.
     */
    fun <T : Dispatchable> dispatch(dragItem: T, action: (T) -> Unit, onEnd: () -> Unit) {
        this.dispatcher.dispatch(dragItem = dragItem, action = action, onEnd = onEnd)
    }

    /**
     * Removes every dispatched item that is no longer active.
     */
    fun hideNonNotifying() {
        // The dispatcher hands each item over untyped, so the predicate casts it to Dispatchable
        // to read isActive().
        this.dispatcher.removeWhere(predicate = { dragItem ->
            !(dragItem as Dispatchable).isActive()
        })
    }

    fun clearDispatch() {
        this.dispatcher.flush()
    }

    fun cancelAllDispatch() {
        this.dispatcher.clear()
        this.dispatcher.reset()
    }
}
