package o

/**
 * Map that allows elements of different types.
 */
public abstract class NullableTypedMap {
    /**
     * Returns the value associated with [key].
     */
    public abstract operator fun <T> get(key: Key<T>): T?

    /**
     * Returns whether the map contains a value associated with [key].
     */
    public abstract operator fun <T> contains(key: Key<T>): Boolean

    /**
     * Returns all the entries in this map.
     */
    public abstract fun entries(): Map<Key<*>, Any?>

    /**
     * Returns a mutable copy of this map.
     */
    public fun mutableCopy(): MutableTypedMap = MutableTypedMap(entries().toMutableMap(), isFrozen = false)

    /**
     * Returns a frozen copy of this map.
     */
    public fun frozenCopy(): NullableTypedMap = MutableTypedMap(entries().toMutableMap(), isFrozen = true)

    /**
     * Key for the entry in the [NullableTypedMap].
     *
     * @param T the type for this key's value.
     */
    public class Key<T>(public val name: String) {
        // Equality uses only the name, so keys of different T with one name address the same
        // entry.
        override fun equals(other: Any?): Boolean =
            other is Key<*> && name == other.name

        // Hashes the name, so it agrees with equals.
        override fun hashCode(): Int = name.hashCode()

        // The name alone identifies the key.
        override fun toString(): String = name
    }

    /**
     * Pair that holds an entry's key and value.
     */
    internal class Entry<T>(public val value: T, public val key: Key<T>)
}
