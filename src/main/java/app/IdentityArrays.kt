package app

/** A placeholder used to indicate a removed element. */
private val TOMBSTONE = Any()

fun HashedArray<*>.removeTombstones() = compact(this)

/**
 * Removes all tombstones from [hashedArray] by shifting the remaining entries towards the array's 0 index.
 */
private fun <E> compact(hashedArray: HashedArray<E>) {
    val numRemoved = hashedArray.size
    val keys = hashedArray.hashes
    val values = hashedArray.values
    var index = 0
    var removed = 0
    // Reads slot `removed` and writes live entries to slot `index`, keeping their order; e.g. [a,
    // TOMBSTONE, b] with size 3 becomes [a, b, null] with size 2.
    while (removed < numRemoved) {
        val value = values[removed]
        if (value !== TOMBSTONE) {
            if (removed != index) {
                keys[index] = keys[removed]
                values[index] = value
                // Only moved entries are cleared, because their value now lives at index.
                values[removed] = null // Clear the originally held reference.
            }
            index++
        }
        removed++
    }
    hashedArray.dirty = false
    hashedArray.size = index
}

@Suppress("UNCHECKED_CAST")
operator fun <E> HashedArray<E>.get(key: Int): E? {
    val index = hashIndex(this.hashes, size, key)
    // A negative index means the key is absent; a tombstoned slot also reads as absent.
    return if (index >= 0 && values[index] !== TOMBSTONE) {
        values[index] as E?
    } else {
        null
    }
}

/**
 * Returns the placeholder that marks a removed entry.
 */
fun tombstone(): Any {
    return TOMBSTONE
}

@Suppress("UNCHECKED_CAST")
fun <E> HashedArray<E>.getOrDefault(key: Int, lookup: E): E {
    val index = hashIndex(hashes, size, key)
    return if (index >= 0 && values[index] !== TOMBSTONE) {
        values[index] as E
    } else {
        lookup
    }
}
