package app

/**
 * Map backed by parallel key and value arrays, kept sorted by key hash.
 */
class KeyValueArrayMap<Key : Any, Value>(capacity: Int = 16) {

    /** Keys array, sorted by key hash. */
    var keys: Array<Any?> = arrayOfNulls(capacity)
        private set

    /** Values array, parallel to [keys]. */
    var vals: Array<Any?> = arrayOfNulls(capacity)
        private set

    /** Element count. This many keys and values are valid starting from first array index.  */
    var size: Int = 0
        private set

    fun isNotEmpty() = size > 0

    operator fun contains(key: Key): Boolean = indexOf(key) >= 0

    operator fun get(key: Key): Value? {
        val index = indexOf(key)
        return if (index >= 0) vals[index] as Value else null
    }

    fun put(key: Key, value: Value) {
        val ks = keys
        val vs = vals
        val s = size
        val index = indexOf(key)
        if (index >= 0) {
            vs[index] = value
        } else {
            // indexOf encodes a missing key as -(insertion point + 1), so -3 decodes to 2.
            val insIndex = -(index + 1)
            // When full, both arrays double, so capacity 16 grows to 32.
            val crowded = s == ks.size
            // Shift the entries from the insertion point right, into doubled arrays when full.
            val nks = if (crowded) arrayOfNulls<Any>(s * 2) else ks
            // Copying the tail first works in place too, because copyInto handles overlapping
            // ranges.
            ks.copyInto(nks, insIndex + 1, insIndex, s)
            // If we crowded the array, copy again, but this time from before insertion.
            if (crowded) ks.copyInto(nks, 0, 0, insIndex)
            nks[insIndex] = key
            keys = nks
            val nvs = if (crowded) arrayOfNulls<Any>(s * 2) else vs
            vs.copyInto(nvs, insIndex + 1, insIndex, s)
            if (crowded) vs.copyInto(nvs, 0, 0, insIndex)
            nvs[insIndex] = value
            vals = nvs
            size = s + 1
        }
    }

    fun remove(key: Key): Value? {
        val index = indexOf(key)
        if (index < 0) return null
        // Shift the following entries left; the freed last slot is set to null.
        val ks = keys
        val vs = vals
        val s = size
        val reindexStart = index + 1 // reindex everything after removed.
        val ret = vs[index]
        ks.copyInto(ks, index, reindexStart, s)
        vs.copyInto(vs, index, reindexStart, s)
        val lastIndex = s - 1
        // Nulling the vacated slot drops its references and keeps slots past size null.
        ks[lastIndex] = null
        vs[lastIndex] = null
        size = lastIndex
        return ret as Value
    }

    fun clear() {
        size = 0
        keys.fill(null)
        vals.fill(null)
    }

    private fun indexOf(key: Any): Int {
        val hash = HashUtils.hash(key)
        val ks = keys
        var lower = 0
        var upper = size - 1
        while (lower <= upper) {
            // ushr keeps mid non-negative even if lower + upper overflows Int.
            val mid = (lower + upper) ushr 1 // Avoid overflow.
            val k = ks[mid]
            val kHash = HashUtils.hash(k)
            when {
                kHash < hash -> lower = mid + 1
                kHash > hash -> upper = mid - 1
                // Keys match by identity only, never by equals, so equal but distinct keys are
                // stored separately.
                key === k -> return mid
                else -> {
                    // Key has a hash collision. At this point binary search is not possible.
                    return indexOfHashCollision(mid, key, hash)
                }
            }
        }
        return -(lower + 1)
    }

    private fun indexOfHashCollision(start: Int, key: Any, hash: Int): Int {
        val ks = keys
        val size = size

        var lower = start - 1
        while (lower > -1) {
            val k = ks[lower]
            when {
                k === key -> return lower
                // Equal hashes are contiguous, so a different hash ends the run on this side.
                HashUtils.hash(k) != hash -> break
                else -> lower--
            }
        }
        var upper = start + 1
        while (upper < size) {
            val k = ks[upper]
            when {
                k === key -> return upper
                // A missing key with a colliding hash is inserted right after its hash run.
                HashUtils.hash(k) != hash -> return -(upper + 1)
                else -> upper++
            }
        }
        return -(size + 1)
    }
}
