package o

/**
 * Map-like data structure for mapping unique keys to values. It uses two parallel arrays, one of
 * hashes for the keys and another of (key, value) entries' data. Successive entries ([keyAt],
 * [valueAt]) aren't guaranteed ordered by insertion.
 */
class HashedKeyMap<K, V> @JvmOverloads constructor(capacity: Int = 0) {
    /**
     * Number of entries; only slots 0 until size in both arrays hold live data.
     */
    var size = 0
        private set

    /** Base hashes array (size = capacity) */
    private var hashes = IntArray(0)

    /** Base entries' (key, value) array (size = capacity * 2) */
    private var keyValues = arrayOfNulls<Any>(0)

    init {
        // A zero capacity shares the empty arrays instead of allocating, so the first put triggers
        // the growth path.
        if (capacity == 0) {
            hashes = HashArrays.EMPTY_HASHES
            keyValues = HashArrays.EMPTY_OBJECTS
        } else {
            hashes = IntArray(capacity)
            keyValues = arrayOfNulls(capacity shl 1)
        }
        size = 0
    }

    /**
     * Lookup an entry mapping with a given [key] and [hash], returning its array index if a mapping
     * for [key] was found, or else the bitwise inverse of the array index (probably for further
     * insertion).
     */
    protected fun findIndex(key: Any?, hash: Int): Int {
        val count = size
        // -1 is the inverse of 0, so an empty map reports insertion at the front.
        if (count == 0) {
            return -1
        }

        // hashes is kept sorted over 0 until size, and a negative result is passed through with
        // the same inverse-index encoding as this method.
        val index = HashArrays.binarySearch(hashes, count, hash)
        if (index < 0) {
            return index
        }
        // Entry i keeps its key at slot 2i and its value at 2i + 1, e.g. entry 3 uses slots 6 and
        // 7.
        if (key == keyValues[index shl 1]) {
            return index
        }

        // Search for a matching key after this index.
        var end: Int
        // Sorting keeps equal hashes adjacent, so colliding keys are found by scanning the run in
        // both directions.
        end = index + 1
        while (end < count && hashes[end] == hash) {
            if (key == keyValues[end shl 1]) {
                return end
            }
            end++
        }

        // Search for a matching key before this index.
        var start = index - 1
        while (start >= 0 && hashes[start] == hash) {
            if (key == keyValues[start shl 1]) {
                return start
            }
            start--
        }

        // Inverse of one past the run of equal hashes, so a new key goes after its collisions,
        // e.g. end 5 gives -6.
        return end.inv()
    }

    /**
     * Lookup an entry mapping for a `null` key, returning its array index if a mapping for
     * `null` was found, or else the bitwise inverse of the array index (probably for further
     * insertion).
     */
    protected fun findNullKeyIndex(): Int {
        val count = size
        if (count == 0) {
            return -1
        }
        // Null keys are stored with hash 0; non-null keys whose hashCode is 0 share this run,
        // hence the explicit null checks.
        val index: Int = HashArrays.binarySearch(hashes, count, 0)
        if (index < 0) {
            return index
        }
        if (keyValues[index shl 1] == null) {
            return index
        }

        // Search for a null key after this index.
        var end: Int
        end = index + 1
        while (end < count && hashes[end] == 0) {
            if (keyValues[end shl 1] == null) {
                return end
            }
            end++
        }

        // Search for a null key before this index.
        var start = index - 1
        while (start >= 0 && hashes[start] == 0) {
            if (keyValues[start shl 1] == null) {
                return start
            }
            start--
        }

        return end.inv()
    }

    /**
     * Tells whether there is an existing mapping of a given [key] using its
     * [hashCode]. `null` typed keys are properly handled.
     *
     * @return true if a mapping for [key] was found
     */
    fun containsKey(key: K): Boolean {
        return indexOf(key) >= 0
    }

    /**
     * Looks for the index of a mapping entry for a given [key], returning its index or else a
     * negative value to indicate the lookup failed. `null` typed keys are properly handled.
     */
    fun indexOf(key: Any?): Int {
        return if (key == null) findNullKeyIndex() else findIndex(key, key.hashCode())
    }

    /**
     * Obtains the mapped value for the given [key] using its [hashCode]. Values that are `null`
     * might also be returned in case there is no further association.
     *
     * @return [null] if there is no mapping of [key]
     * @see containsKey
     */
    operator fun get(key: K): V? {
        val index = indexOf(key)
        // null means either no mapping or a mapped null value; use containsKey to tell them apart.
        @Suppress("UNCHECKED_CAST")
        return if (index >= 0) keyValues[(index shl 1) + 1] as V? else null
    }

    /** @return the key of the entry at [index] */
    fun keyAt(index: Int): K {
        // index must be in 0 until size; slots past size are not entries.
        @Suppress("UNCHECKED_CAST")
        return keyValues[index shl 1] as K
    }

    /** @return the value of the entry at [index] */
    fun valueAt(index: Int): V? {
        @Suppress("UNCHECKED_CAST")
        return keyValues[(index shl 1) + 1] as V?
    }

    /**
     * Maps [key] to [value], replacing the value of an existing mapping or inserting a new entry
     * using [key]'s hashCode.
     *
     * @return `null` if there was no existing mapping for [key], or else the previously mapped value
     */
    fun put(key: K, value: V?): V? {
        val count = size
        val index: Int
        val hash: Int
        if (key == null) {
            index = findNullKeyIndex()
            // Hash 0 matches the run that findNullKeyIndex searches.
            hash = 0
        } else {
            hash = key.hashCode()
            index = findIndex(key, hash)
        }

        if (index >= 0) {
            val valueIndex = (index shl 1) + 1
            @Suppress("UNCHECKED_CAST")
            val oldValue = keyValues[valueIndex] as V?
            keyValues[valueIndex] = value
            return oldValue
        }

        val insertIndex = index.inv()
        if (count >= hashes.size) {
            // Must grow.
            val capacity = if (count >= 8) count + (count shr 1) else if (count >= 4) 8 else 4

            // Allocate new array and keyValues.
            hashes = hashes.copyOf(capacity)
            keyValues = keyValues.copyOf(capacity shl 1)
            // The size must not change while the arrays are copied.
            if (count != size) {
                throw ConcurrentModificationException()
            }
        }

        if (insertIndex < count) {
            // Shift the elements on right of this index.
            hashes.copyInto(hashes, insertIndex + 1, insertIndex, count)
            keyValues.copyInto(
                keyValues, (insertIndex + 1 shl 1), insertIndex shl 1, size shl 1
            )
        }

        // Rechecked just before writing so a concurrent change cannot write past the arrays.
        if (count != size || insertIndex >= hashes.size) {
            throw ConcurrentModificationException()
        }
        hashes[insertIndex] = hash
        val tmpKeyIndex: Int = insertIndex shl 1
        keyValues[tmpKeyIndex] = key
        keyValues[tmpKeyIndex + 1] = value
        // size grows only after the slot is fully written.
        size++
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Lookups in another map may throw for unsupported keys; that counts as not equal.
        try {
            if (other is HashedKeyMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val client = other as HashedKeyMap<Any?, Any?>
                if (size != client.size) {
                    return false
                }
                for (i in 0 until size) {
                    val key = keyAt(i)
                    val value = valueAt(i)
                    // Lookup by key, so entry order does not affect equality.
                    val otherValue = client[key]
                    // A null value matches only if the other side maps the same key to null, not
                    // if the key is absent.
                    if (value == null) {
                        if (otherValue != null || !client.containsKey(key)) {
                            return false
                        }
                    } else if (value != otherValue) {
                        return false
                    }
                }
                return true
            }
            if (other is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val map = other as Map<Any?, Any?>
                if (size != map.size) {
                    return false
                }
                for (i in 0 until size) {
                    val key = keyAt(i)
                    val value = valueAt(i)
                    val otherValue = map[key]
                    if (value == null) {
                        if (otherValue != null || !map.containsKey(key)) {
                            return false
                        }
                    } else if (value != otherValue) {
                        return false
                    }
                }
                return true
            }
        } catch (ignored: NullPointerException) {
        } catch (ignored: ClassCastException) {
        }
        return false
    }

    override fun hashCode(): Int {
        val hashes = hashes
        val keyValues = keyValues
        var result = 0

        var i = 0
        var v = 1
        while (i < size) {
            val value = keyValues[v]
            // Per entry, value hash xor key hash, summed so order does not matter, e.g. 3 xor 5
            // adds 6.
            result += (value?.hashCode() ?: 0) xor hashes[i]
            i++
            v += 2
        }
        return result
    }

    override fun toString(): String {
        if (isEmpty) {
            return "{}"
        }
        // 28 characters per entry is only an initial capacity hint.
        val buffer = StringBuilder(size * 28)
        buffer.append('{')
        for (i in 0 until size) {
            if (i > 0) {
                buffer.append(", ")
            }
            val key = keyAt(i)
            // Self-references print as a placeholder to avoid endless recursion.
            if (key !== this) {
                buffer.append(key)
            } else {
                buffer.append("(this Map)")
            }
            buffer.append('=')
            val value = valueAt(i)
            if (value !== this) {
                buffer.append(value)
            } else {
                buffer.append("(this Map)")
            }
        }
        return buffer.append('}').toString()
    }

    val isEmpty: Boolean
        get() = size <= 0
}
