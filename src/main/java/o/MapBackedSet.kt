/*
 * A partial MutableSet whose size, emptiness check and clear all go straight to the backing map;
 * subclasses supply the remaining members.
 */
package o

internal abstract class MapBackedSet<K, V, E>(val map: BackingMap<K, V>) : MutableSet<E> {

    override val size: Int get() {
        return map.size
    }

    override fun clear() {
        map.clear()

    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }


}
