/*
 * Iterates a persistent map's trie entries by passing every call to a TrieIterator built on eight
 * node iterators that each hold this wrapper. setValue updates a key's value through it.
 */
package o

class PersistentHashMapIterator<K, V>(
    node: TrieNode<K, V>
) : MutableIterator<Map.Entry<K, V>> {
    private val iterator: TrieIterator<K, V, Map.Entry<K, V>> =
        TrieIterator(node, Array(8) { NodeIteratorImpl<K, V>(this) })

    override fun next(): Map.Entry<K, V> {
        return iterator.next()
    }

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    override fun remove() {
        iterator.remove()
    }

    fun setValue(key: K, value: V) {
        iterator.setItem(key, value)
    }
}
