/*
 * Keeps values of any type in a map keyed by StoreKey; each read casts the stored value back to
 * the key's type.
 */
package o

class ValueStore : Store {
    private val values = mutableMapOf<StoreKey<*>, Any?>()

    override fun <T> put(key: StoreKey<T>, value: T) {
        values[key] = value
    }

    operator fun <T : Any> get(key: StoreKey<T>, block: () -> T?): T? {
        val value = values[key]

        // A stored null counts the same as a missing key, so both run block, and its result is not
        // stored.
        return if (value == null) {
            block()
        } else {
            @Suppress("UNCHECKED_CAST")
            value as T
        }
    }

    operator fun <T : Any> get(key: StoreKey<T>): T? {
        return get(key) { null }
    }
}
