/*
 * A read-only key/value pair that equals any Map.Entry with an equal key and value, and hashes as
 * key hash xor value hash, with a null counting as 0.
 */
package o

open class ImmutableEntry<out K, out V>(override val key: K, override val value: V) : Map.Entry<K, V> {
    override fun hashCode(): Int =
        (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    override fun equals(other: Any?): Boolean {
        if (other !is Map.Entry<*, *>) return false
        return other.key == key && other.value == value
    }

    override fun toString(): String = "$key=$value"
}
