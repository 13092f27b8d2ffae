package app

/**
 * A [Store] whose entries can be added or replaced with [put].
 *
 * @param[store] another [Store] whose entries are copied into the new store.
 * If none is provided, it will default to [Store.Empty].
 */
class MutableStore(store: Store = Store.Empty) : Store() {

    /**
     * Entries of the source store are added once here and can then be overridden by put.
     */
    init {
        entries().putAll(store.entries())
    }

    override fun <T> get(key: Store.Key<T>): T? {
        // The cast is unchecked; put takes a Key<T> with a T, so stored values match their key's
        // type. Absent keys give null.
        @Suppress("UNCHECKED_CAST")
        return entries()[key] as T
    }

    // ================== Write Api ===================
    /**
     * Puts a new entry in this store. If key is already associated to an entry in store, the value will be updated.
     * @param[key] The key to be added to the store.
     * @param[value] The Value corresponding to this [key].
     */
    fun <T> put(key: Store.Key<T>, value: T) {
        entries()[key] = value
    }
}
