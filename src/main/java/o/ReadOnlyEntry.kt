/*
 * Immutable key-value pair whose equality and hash depend only on its key and value.
 */
package o

internal open class ReadOnlyEntry<K, V>(
    override val key: K,
    override val value: V
) : Map.Entry<K, V> {

    override fun hashCode(): Int {
        // Null parts hash as 0, so key hash 3 and value hash 5 give 3 xor 5 = 6.
        return (if (key != null) key.hashCode() else 0) xor if (value != null) value.hashCode() else 0
    }

    override fun equals(other: Any?): Boolean {
        return when {
            // Any Map.Entry implementation with equal key and value matches.
            other !is Map.Entry<*, *> -> false
            other.key != key -> false
            other.value != value -> false
            else -> true
        }
    }

    override fun toString(): String {
        return "$key=$value"
    }
}
