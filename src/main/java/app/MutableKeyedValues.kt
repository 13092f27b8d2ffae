/*
 * Keeps typed keys and their values in a mutable map behind the KeyedValues read interface, with
 * set and remove for changes; reads, equality, hashing and text all go straight to the backing
 * map, which by default keeps insertion order.
 */
package app

import java.util.Collections

class MutableKeyedValues(
    @JvmField val entries: MutableMap<KeyedValues.Key<*>, Any?> = LinkedHashMap()
) : KeyedValues() {

    override fun <T> get(key: KeyedValues.Key<T>): T? {
        // Unchecked cast: the stored value is assumed to match the key's type, which holds for
        // values written through set.
        return entries[key] as T?
    }

    override fun asMap(): Map<KeyedValues.Key<*>, Any?> {
        // The wrapper is a read-only view of the live map, so later set or remove calls show
        // through it.
        return Collections.unmodifiableMap(entries)
    }

    // Returns the previous value; a null value removes the key.
    fun <T> set(key: KeyedValues.Key<T>, value: T): T? {
        // The old value is read before the change so it can be returned afterwards.
        val previous = get(key)
        if (value == null) {
            remove(key)
        } else {
            entries[key] = value
        }
        return previous
    }

    fun <T> remove(key: KeyedValues.Key<T>): T? {
        return entries.remove(key) as T?
    }

    override fun equals(other: Any?): Boolean {
        // Only the entries are compared, so two instances holding the same pairs are equal.
        return other is MutableKeyedValues && entries == other.entries
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String {
        return entries.toString()
    }
}
