/*
 * Keeps a tree of hit nodes under an internal HitNodeParent and sends pointer events through it.
 * addHitPath lets pointers share matching path prefixes and tags each node with the ids of the
 * pointers that reach it. dispatchChanges builds a per-event cache and then runs a main pass and a
 * final pass over the tree. processCancel dispatches cancellation and then clears the tree.
 */
package o

class PointerHitTracker(private val rootCoordinates: RootCoordinates) {
    private val root: HitNodeParent = HitNodeParent()

    fun addHitPath(pointerId: Long, nodes: List<androidx.compose.ui.Modifier.Node>) {
        var parent: HitNodeParent = root
        // Existing children are reused while the path still matches them.
        var merging = true
        val size = nodes.size
        for (index in 0 until size) {
            val node = nodes[index]
            if (merging) {
                val children = parent.children()
                val count = children.count()
                var existing: HitNode? = null
                if (count > 0) {
                    val items = children.items()
                    for (childIndex in 0 until count) {
                        // Every child added by addHitPath is a HitNode, so this cast holds for
                        // trees built only through this class.
                        val child = items[childIndex] as HitNode
                        if (child.modifierNode() == node) {
                            existing = child
                            break
                        }
                    }
                }
                if (existing != null) {
                    existing.markIsIn()
                    // The id is added only if it is absent, so repeating a path for the same
                    // pointer does not add a second key.
                    if (!existing.pointerIds().contains(PointerKey.of(pointerId))) {
                        existing.pointerIds().add(PointerKey.of(pointerId))
                    }
                    parent = existing
                    continue
                }
                // This is the first node with no match. Every remaining node is created fresh,
                // because a new node has no children to match. Example: with tree A→B, the path
                // A,C,D reuses A and hangs a new C→D chain under it.
                merging = false
            }
            val hitNode = HitNode(node)
            hitNode.pointerIds().add(PointerKey.of(pointerId))
            parent.children().add(hitNode)
            parent = hitNode
        }
    }

    fun dispatchChanges(event: PointerInputEvent, isInBounds: Boolean): Boolean {
        // If the cache cannot be built, neither pass runs and the event counts as not dispatched.
        val cacheBuilt = root.buildCache(event.changes(), rootCoordinates, event, isInBounds)
        if (!cacheBuilt) {
            return false
        }
        val dispatched = root.dispatchMainPass(event.changes(), rootCoordinates, event, isInBounds)
        // The final pass sits on the left of || so that it always runs. Writing `dispatched || …`
        // would skip it whenever the main pass had already dispatched.
        return root.dispatchFinalPass(event) || dispatched
    }

    fun processCancel() {
        // Cancellation goes to the tree as it stands, before it is cleared.
        root.dispatchCancel()
        root.clear()
    }

    fun removeDetachedNodes() {
        root.removeDetachedNodes()
    }
}
