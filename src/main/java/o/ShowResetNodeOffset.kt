/*
 * Node action that moves the scope's node back to its resting offset.
 */
package o

internal object ShowResetNodeOffset : (NodeScope) -> Unit {
    override fun invoke(scope: NodeScope) {
        scope.node().setOffset(scope.node().restingOffset())
    }
}
