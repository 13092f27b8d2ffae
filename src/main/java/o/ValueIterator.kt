/*
 * Yields each stored value by walking the storage table through a NodeIterator; hasNext and remove
 * delegate to it.
 */
package o

internal class ValueIterator<K, V>(storage: HashStorage<K, V>) : MutableIterator<V> {
    private val nodes: NodeIterator<K, V> = NodeIterator(storage.table, storage)

    override fun hasNext(): Boolean {
        return nodes.hasNext()
    }

    override fun next(): V {
        return nodes.nextNode().value
    }

    override fun remove() {
        nodes.remove()
    }
}
