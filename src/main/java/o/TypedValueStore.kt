/*
 * Gives one shared store, created once by ServiceFactory, that returns a value for each typed key.
 */
package o

interface TypedValueStore {

    companion object {

        private val store = ServiceFactory.create() as TypedValueStore

        fun getInstance(): TypedValueStore {
            return store
        }
    }

    fun <T> get(key: TypedKey<T>): T
}
