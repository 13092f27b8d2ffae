/*
 * Exposes an iterable node; finder.find() runs once at construction, and each iterator() call
 * builds a fresh NodeIterator over index and finder.
 */
package o

internal class IterableNode(private val index: NodeIndex, private val finder: NodeFinder) : Node, Iterable<Node> {
    private val source = finder.find()
    private val emptyList: Iterable<Any?> = emptyList()
    private val self: Iterable<Node> = this

    override fun iterator(): Iterator<Node> {
        return NodeIterator(index, finder)
    }
}
