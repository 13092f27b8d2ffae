/*
 * Connects a SwipeState to drag gestures: construction delegates a SwipeStateNode and a DragNode,
 * drags go through a StateDragTarget, and a drag stop settles the state with the release velocity.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ListenerHost(
    val listener: SwipeState,
    private val name: DragOrientation,
    private val container: Boolean,
    val scopeProvider: ScopeProvider,
    private val feed: DragInteractionSource
) : DelegatingNodeBase() {

    init {
        delegate(SwipeStateNode(listener))
    }

    private val middleware: StateDragTarget = StateDragTarget(listener)

    private val startImmediately: () -> Boolean = { listener.isSettling() }

    // Settles the state with the received value in a coroutine of the provided scope.
    private val onDragStopped: suspend CoroutineScope.(DragVelocity) -> Unit = { response ->
        val l: Long = response.value
        scopeProvider.scope().launch {
            // This runs in the provider's scope, not the callback's receiver scope, so the settle
            // is not a child of the gesture coroutine.
            listener.settle(l)
        }
    }

    private val dragNode: DragNode = delegate(
        DragNode(
            middleware,
            DragDefaults.alwaysDrag(),
            name,
            container,
            feed,
            startImmediately,
            DragDefaults.noOpDragStarted(),
            onDragStopped,
            false
        )
    )

    /**
     * Reuses the same target and callbacks and changes only the orientation, flag and interaction
     * source; the constructor properties keep their original values.
     */
    fun update(name: DragOrientation, container: Boolean, feed: DragInteractionSource) {
        dragNode.update(
            middleware,
            DragDefaults.alwaysDrag(),
            name,
            container,
            feed,
            startImmediately,
            DragDefaults.noOpDragStarted(),
            onDragStopped,
            false
        )
    }
}
