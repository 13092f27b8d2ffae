/*
 * Describes a read-only bag of values under typed keys. `Key` equality and hashing use only the
 * name, so keys with the same name but different type arguments address the same entry.
 */
package app

abstract class PropertyBag {
    abstract val properties: Map<Key<*>, Any>

    abstract fun <T> has(key: Key<T>): Boolean

    abstract operator fun <T> get(key: Key<T>): T

    class Key<T> (val name: String) {

        override fun equals(other: Any?): Boolean {
            return other is Key<*> && this.name == other.name
        }

        override fun hashCode(): Int {
            return name.hashCode()
        }

        override fun toString(): String {
            return this.name
        }
    }

    class Slot<T> {
        var value: T? = null
            private set
        var key: Key<T>? = null
            private set
    }

    /**
     * `toMutableMap` gives each copy its own map, so changes to the copy do not reach
     * `properties`.
     */
    fun mutableCopy(): MutablePropertyBag =
        MutablePropertyBag(properties.toMutableMap(), false)

    fun overwritableCopy(): PropertyBag =
        MutablePropertyBag(properties.toMutableMap(), true)

}
