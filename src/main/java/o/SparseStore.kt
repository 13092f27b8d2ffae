/*
 * Wraps an Android SparseArray with Int-keyed get and put. get returns null for absent keys.
 */
package o

import android.util.SparseArray

class SparseStore<E> private constructor(
    private val store: SparseArray<E>
) {

    constructor(initialCapacity: Int = 10) : this(SparseArray(initialCapacity))

    fun get(key: Int): E? = store.get(key)

    fun put(key: Int, value: E) {
        store.put(key, value)
    }
}
