package common

abstract class TypedMap {
    interface Key<T>

    object NullKey : TypedMap() {
        /**
         * NullKey never reads store, so every lookup returns null.
         */
        override fun <T> get(key: Key<T>): T? = null
    }

    val store = mutableMapOf<Key<*>, Any>()

    /**
     * Get the value if its [key] exists.
     */
    abstract operator fun <T> get(key: Key<T>): T?

}
