/*
 * Node action that disables the scope's node when invoked.
 */
package o

internal object ShowDisableNode : (NodeScope) -> Unit {
    override fun invoke(scope: NodeScope) {
        scope.node().setEnabled(false)
    }
}
