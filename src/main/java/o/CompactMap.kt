/*
 * Holds a hash map from keys to Int values in parallel arrays: one metadata byte per slot, packed
 * eight to a Long, with the key and value stored at the same slot index. findIndex probes the
 * metadata eight bytes at a time and confirms each candidate with equals; get, getOrDefault and
 * equals all build on it. hashCode, equals and toString walk the metadata group by group and visit
 * only slots whose byte has its high bit clear. No method here writes the fields.
 */
package o

import java.util.NoSuchElementException

sealed class CompactMap<K> {
    /**
     * Masks probe positions and slot indices in findIndex, so slot numbers run from 0 up to this
     * value.
     */
    @JvmField
    var _capacity: Int = 0

    @JvmField
    var _size: Int = 0

    /**
     * One byte per slot, eight slots per Long; a byte below 128 marks a slot that holds an entry
     * at the same index in keys and values.
     */
    @JvmField
    var metadata: LongArray = MapMetadata.EMPTY_GROUP

    @JvmField
    var keys: Array<Any?> = EmptyArrays.EMPTY_OBJECTS

    @JvmField
    var values: IntArray = IntArrays.empty()

    /**
     * Throws rather than returning a sentinel, because any Int can be a stored value; getOrDefault
     * avoids the exception.
     */
    fun get(key: K): Int {
        val index = findIndex(key)
        if (index < 0) {
            throw NoSuchElementException("There is no key $key in the map")
        }
        return values[index]
    }

    fun getOrDefault(key: K, defaultValue: Int): Int {
        val index = findIndex(key)
        if (index >= 0) {
            return values[index]
        }
        return defaultValue
    }

    /**
     * Sums values xor key hash over all entries, so the result does not depend on slot order.
     */
    override fun hashCode(): Int {
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        var hash = 0
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // skip groups whose slots are all empty or deleted
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    // Eight for every group except the last, which scans seven. With lastIndex 1,
                    // i 0 gives (-1).inv() ushr 31 = 0, and i 1 gives 0.inv() ushr 31 = 1.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // A low byte below 128 means this slot holds an entry; shifting slot right
                        // by 8 brings the next slot's byte down.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            hash += values[index] xor (key?.hashCode() ?: 0)
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return hash
                    }
                }
                if (i == lastIndex) {
                    return hash
                }
                i++
            }
        }
        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is CompactMap<*>) {
            return false
        }
        // With equal sizes, finding every entry of this map in the other with the same value is
        // enough to prove equality.
        if (other.size() != size()) {
            return false
        }
        @Suppress("UNCHECKED_CAST")
        val map = other as CompactMap<Any?>
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            // a key missing from the other map means the maps differ
                            val otherIndex = map.findIndex(keys[index])
                            if (otherIndex < 0 || values[index] != map.values[otherIndex]) {
                                return false
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return true
                    }
                }
                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }
        return true
    }

    override fun toString(): String {
        if (isEmpty()) {
            return "{}"
        }
        val builder = StringBuilder("{")
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var count = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            var key = keys[index]
                            val value = values[index]
                            // Appending the map itself would call this toString again without end,
                            // so a marker string is printed instead.
                            if (key === this) {
                                key = "(this)"
                            }
                            builder.append(key)
                            builder.append("=")
                            builder.append(value)
                            count++
                            if (count < _size) {
                                builder.append(", ")
                            }
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        return builder.append('}').toString()
    }

    fun findIndex(key: K): Int {
        var probeOffset = 0
        // Null keys hash as 0. The bits above the low seven choose the start slot, and the low
        // seven bits are matched against metadata bytes.
        val hashed = (key?.hashCode() ?: 0) * -862048943
        val hash = hashed xor (hashed shl 16)
        val capacity = _capacity
        var probe = hash ushr 7
        while (true) {
            val start = probe and capacity
            val metadata = this.metadata
            val group = start shr 3
            // Example: start 11 gives group 1 and shift 24, so the word is metadata[1] ushr 24
            // with metadata[2] shl 40 above it. When shift is 0, shl 64 would act as shl 0 on a
            // Long, so the mask term zeroes that half.
            val shift = (start and 7) shl 3
            // eight metadata bytes starting at the probe position
            val word = ((metadata[group + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[group] ushr shift)
            val matches = ((hash and 0x7f).toLong() * 72340172838076673L) xor word
            // Sets a high bit for each byte that may equal the low seven hash bits; false hits are
            // weeded out by the key comparison below.
            var candidates = (matches - 72340172838076673L) and matches.inv() and -9187201950435737472L
            while (candidates != 0L) {
                // Trailing zeros divided by 8 give the byte offset from start, which is then
                // wrapped by _capacity into a slot index.
                val index = ((java.lang.Long.numberOfTrailingZeros(candidates) shr 3) + start) and capacity
                if (keys[index] == key) {
                    return index
                }
                // Clears the lowest set bit to move on to the next candidate.
                candidates = candidates and (candidates - 1L)
            }
            // an empty slot in the group ends the probe sequence
            if ((word and (word.inv() shl 6) and -9187201950435737472L) != 0L) {
                return -1
            }
            // Each miss steps further than the last one, first 8, then 16, then 24 slots past the
            // previous start.
            probeOffset += 8
            probe = start + probeOffset
        }
    }

    fun isNotEmpty(): Boolean {
        return _size != 0
    }

    fun isEmpty(): Boolean {
        return _size == 0
    }

    fun size(): Int {
        return _size
    }

    fun capacity(): Int {
        return _capacity
    }
}
