/*
 * Node action that hides the scope's node when invoked.
 */
package o

internal object ShowHideNode : (NodeScope) -> Unit {
    override fun invoke(scope: NodeScope) {
        scope.node().setVisible(false)
    }
}
