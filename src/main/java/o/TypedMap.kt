/*
 * Abstract map keyed by typed keys whose equality depends only on the name. Two keys with the same
 * name but different type parameters are therefore equal. An entry compares by both key and value,
 * and withValue pairs a key with a value.
 */
package o

abstract class TypedMap {
    abstract fun <T : Any> get(key: Key<T>): T

    abstract fun entries(): Map<Key<*>, Any>

    class Entry<T : Any>(val key: Key<T>, val value: T) {
        override fun equals(other: Any?): Boolean {
            return other is Entry<*> && key == other.key && value == other.value
        }

        override fun hashCode(): Int {
            // The sum of both hashes is equal whenever equals holds, because equal entries have
            // equal keys and equal values.
            return key.hashCode() + value.hashCode()
        }

        override fun toString(): String = "(${key.name}, $value)"
    }

    class Key<T : Any>(val name: String) {
        infix fun withValue(value: T): Entry<T> = Entry(this, value)

        override fun equals(other: Any?): Boolean {
            return other is Key<*> && name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String = name
    }
}
