package o

open class MapBuilderIterator<K, V, T>(
    private val map: MapBuilder<K, V>,
    path: Array<NodeIterator<K, V, T>>
) : BaseMapIterator<K, V, T>(map.root(), path), MutableIterator<T> {

    private var lastKey: K? = null

    private var nextCalled = false

    private var expectedModCount = map.modCount()

    override fun next(): T {
        checkForComodification()
        lastKey = currentKey()
        nextCalled = true
        return super.next()
    }

    override fun remove() {
        checkNextCalled()
        if (hasNext()) {
            val oldKey = currentKey()
            (map as MutableMap<K, V>).remove(lastKey as K)
            // re-position the path at the key that was next before the removal
            removeEntry(oldKey?.hashCode() ?: 0, map.root(), oldKey, 0)
        } else {
            (map as MutableMap<K, V>).remove(lastKey as K)
        }
        lastKey = null
        nextCalled = false
        expectedModCount = map.modCount()
    }

    fun putValue(key: K, value: V) {
        if (!map.containsKey(key)) return
        if (hasNext()) {
            val oldKey = currentKey()
            (map as MutableMap<K, V>)[key] = value
            // re-position the path at the key that was next before the update
            removeEntry(oldKey?.hashCode() ?: 0, map.root(), oldKey, 0)
        } else {
            (map as MutableMap<K, V>)[key] = value
        }
        expectedModCount = map.modCount()
    }

    // Walks down from the given node to the key, resetting the path iterators on the way.
    private fun removeEntry(
        keyHash: Int,
        rate: MapNode<*, *>,
        key: K,
        level: Int
    ) {
        val index = level * 5

        if (index > 30) {
            // past the last hash level: scan the node for the key
            path()[level].reset(rate.buffer(), rate.buffer().size, 0)
            while (path()[level].key() != key) {
                path()[level].moveToNextKey()
            }
            compactPath(level)
            return
        }

        val keyPositionMask = 1 shl HashBits.segment(keyHash, index)

        if (rate.hasEntryAt(keyPositionMask)) {
            val entryIndex = rate.entryKeyIndex(keyPositionMask)
            path()[level].reset(
                rate.buffer(),
                rate.entryCount() * 2,
                entryIndex
            )
            compactPath(level)
            return
        }

        val subRate = rate.nodeIndex(keyPositionMask)
        val buffer = rate.nodeAt(subRate)
        path()[level]
            .reset(rate.buffer(), rate.entryCount() * 2, subRate)
        removeEntry(keyHash, buffer, key, level + 1)
    }

    /** Check if next function was called before calling remove */
    private fun checkNextCalled() {
        if (!nextCalled) throw IllegalStateException()
    }

    /** Check if modCount have been changed since iterator creation */
    private fun checkForComodification() {
        if (map.modCount() != expectedModCount) throw ConcurrentModificationException()
    }
}
