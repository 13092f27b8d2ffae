package core

/**
 * A read-only view of the keys of a [BackingMap].
 */
class KeySetView<K, V>(
    private val data: BackingMap<K, V>
) : AbstractSet<K>(), ReadOnlySet<K> {

    /**
     * Membership uses the map's own key lookup rather than walking the iterator.
     */
    override fun contains(element: K) = data.containsKey(element)

    override val size: Int
        get() = data.size

    override fun iterator() = data.rootNode().let { KeySetIterator(it) }

}
