/*
 * A tree node that passes each handled NodeState to a callback that can be replaced.
 */
package app

class StateCallbackNode(private var callback: (NodeState) -> Unit) :
    ElementTree.Node(), StateEventNode {
    fun setCallback(callback: (NodeState) -> Unit) {
        this.callback = callback
    }

    override fun handle(mouseWheelScroll: NodeState) {
        callback(mouseWheelScroll)
    }
}
