/*
 * Routes membership checks and removals of map entries in this set to the abstract containsEntry
 * and removeEntry hooks that subclasses implement.
 */
package o

abstract class FirstHorizontalBias<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    final override fun contains(element: E): Boolean = checkContains(element)

    final override fun remove(element: E): Boolean = checkRemove(element)

    abstract fun containsEntry(
        entry: Map.Entry<K, V>,
    ): Boolean

    abstract fun removeEntry(
        entry: Map.Entry<K, V>,
    ): Boolean

    private fun checkContains(entry: E): Boolean {
        // Erased generic calls can still pass a non-entry element; it reports absent instead of
        // reaching containsEntry.
        if (entry !is Map.Entry<*, *>) {
            return false
        }
        return containsEntry(entry as Map.Entry<K, V>)
    }

    private fun checkRemove(entry: E): Boolean {
        // Same guard for removal: such an element returns false and nothing is removed.
        if (entry !is Map.Entry<*, *>) {
            return false
        }
        return removeEntry(entry as Map.Entry<K, V>)
    }
}
