/*
 * Node action that hides the scope's node when invoked.
 */
package o

internal object UpdateHideNode : (NodeScope) -> Unit {
    override fun invoke(scope: NodeScope) {
        scope.node().setVisible(false)
    }
}
