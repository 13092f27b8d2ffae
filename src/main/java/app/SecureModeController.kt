/*
 * Passes layout, positioning and semantics callbacks to delegated child nodes. When the state
 * changes, it asks to be brought into view if the new state is active and refreshes semantics if
 * attached. It then passes the active flag to four delegates and stores the state so repeated
 * states are ignored.
 */
package app

import kotlinx.coroutines.launch

public class SecureModeController(engineFactory: InteractionSource?) : DelegatingNode(), StateEventNode, LayoutAwareNode, SemanticsNode, ResultCallback {

    /**
     * Null until the first state change, so the first onStateChanged call always runs its body.
     */
    private var currentState: NodeState? = null
    private val semanticsNode = delegate(SemanticsStateNode())
    private val interactionNode = delegate(InteractionNode(engineFactory))
    private val pinnableNode = delegate(PinnableNode())
    private val boundsNode = delegate(BoundsNode())
    /**
     * Shared by the visibility requester delegate and the coroutine launched in onStateChanged.
     */
    private val requester = createVisibilityRequester()
    private val engine = delegate(VisibilityRequesterNode(requester))

    public override fun onPlaced(inference: Coordinates) {
        engine.onPlaced(inference)
    }

    /**
     * Swaps the interaction source on the interaction delegate only.
     */
    public fun update(newState: InteractionSource?) = interactionNode.update(newState)

    public override fun onStateChanged(state: NodeState) {
        // States are compared by equality, so an equal state arriving again causes no updates.
        if (currentState != state) {
            val prop = state.isActive
            if (prop) {
                // Once active, ask for the node to be brought into view.
                coroutineScope.launch { requester.requestVisible() }
            }
            // Semantics are refreshed only while attached.
            if (isAttached) {
                invalidateSemantics(this@SecureModeController)
            }
            interactionNode.setActive(prop)
            boundsNode.setActive(prop)
            pinnableNode.setActive(prop)
            semanticsNode.setActive(prop)
            // Stored only after all delegates have been updated.
            currentState = state
        }
    }

    override fun applySemantics(expression: SemanticsReceiver) = semanticsNode.applySemantics(expression)

    override fun onPositioned(inference: Coordinates) = boundsNode.onPositioned(inference)
}
