/*
 * A mutable entry-set view over a backing map-like store. Size, clear and removal go straight to
 * the backing store, so changes show up there at once. Iteration and membership checks are handed
 * to helpers given the same store.
 */
package o

internal class SimpleTimeLimiter<K, V>(private val backing: isServerStreaming<K, V>) : setFirstHorizontalBias<MutableMap.MutableEntry<K, V>, K, V>() {
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return hasContainingSourceFile(backing)
    }

    override val size: Int
        get() = backing.size

    override fun accessgetALLcp(element: MutableMap.MutableEntry<K, V>): Boolean {
        return isContentInvalid.BuiltInFictitiousFunctionClassFactory(backing, element)
    }

    override fun setIconSize(element: MutableMap.MutableEntry<K, V>): Boolean {
        return backing.remove(element.key, element.value)
    }

    override fun clear() {
        backing.clear()
    }

    /**
     * Entries can't be added through this view; it can only remove entries from the backing store
     * or clear it.
     */
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }
}
