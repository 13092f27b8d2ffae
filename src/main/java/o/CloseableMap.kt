/*
 * Keeps named entries by string key, calling an_() on any entry that a new one replaces and ag_()
 * on every entry when all are closed.
 */
package o

open class CloseableMap {
    private val closeables = mutableMapOf<String, KPropertyImplAccessor>()

    fun setCloseable(key: String, value: KPropertyImplAccessor) {
        val oldValue = closeables.put(key, value)
        oldValue?.an_()
    }

    fun getCloseable(key: String): KPropertyImplAccessor? = closeables[key]

    fun keys(): Set<String> {
        // Returns a copy, so callers can iterate over it while entries are added or removed.
        return HashSet(closeables.keys)
    }

    fun closeAll() {
        closeables.forEach {
            it.value.ag_()
        }
        closeables.clear()
    }
}
