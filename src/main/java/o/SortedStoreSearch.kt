@file:JvmName("SortedStoreSearch")

package o

fun <E> indexOfHash(store: SortedStore<E>, hash: Int): Int {
    return try {
        // An index error means the arrays changed size during the search, so it is reported as
        // concurrent modification.
        IntArrayUtils.binarySearch(store.hashes(), store.size(), hash)
    } catch (ex: IndexOutOfBoundsException) {
        throw ConcurrentModificationException()
    }
}

fun <E> indexOfValue(store: SortedStore<E>, value: Any?, hash: Int): Int {
    val N = store.size()

    if (N == 0) {
        return -1
    }

    val index = indexOfHash(store, hash)

    if (index < 0) {
        return index
    }

    if (value == store.values()[index]) {
        return index
    }

    // Search for a matching value after the index.
    var i = index + 1
    // Equal hashes sit next to each other, so each scan stops at the first different hash.
    while (i < N && store.hashes()[i] == hash) {
        if (value == store.values()[i]) {
            return i
        }
        i++
    }

    // Search for a matching value before the index.
    var j = index - 1
    while (j >= 0 && store.hashes()[j] == hash) {
        if (value == store.values()[j]) {
            return j
        }
        j--
    }

    // No match was found; return the insertion point after the entries with this hash.
    return i.inv()
}

/**
 * Null is stored under hash 0.
 */
fun <E> indexOfNull(store: SortedStore<E>): Int {
    return indexOfValue(store, null, 0)
}

fun <E> allocate(store: SortedStore<E>, n: Int) {
    val _hashes = IntArray(n)
    val _values = arrayOfNulls<Any>(n)
    store.setHashes(_hashes)
    store.setValues(_values)
}
