/*
 * Stores Int-to-Int entries in open-addressing slots, with one control byte per slot packed eight
 * to a Long. findIndex hashes a key, probes eight-slot groups and returns the matching slot, and
 * get and contains build on it. equals, hashCode and toString all walk the control words the same
 * way and read keys and values at each full slot's index.
 */
package o

import java.util.NoSuchElementException

sealed class IntIntMap {
    /**
     * findIndex also reads the word after the one it probes, so that word must exist.
     */
    @JvmField
    var control: LongArray = MapDefaults.initialMetadata

    @JvmField
    var keys: IntArray = IntArrayDefaults.initialArray()

    /**
     * keys and values are parallel: full slot i keeps its key in keys[i] and its value in
     * values[i].
     */
    @JvmField
    var values: IntArray = IntArrayDefaults.initialArray()

    /**
     * size, isEmpty and the separator logic in toString assume this equals the number of full
     * slots.
     */
    @JvmField
    var count = 0

    @JvmField
    var mask = 0

    /**
     * A missing key throws NoSuchElementException instead of returning a default.
     */
    operator fun get(key: Int): Int {
        val index = findIndex(key)
        if (index < 0) {
            throw NoSuchElementException("Cannot find value for key $key")
        }
        return values[index]
    }

    operator fun contains(key: Int) = findIndex(key) >= 0

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntIntMap) return false
        // Because the sizes are equal, a one-way check is enough: if every entry here is in other
        // with the same value, other has no extra entries.
        if (other.size() != size()) return false

        // Walks the control words group by group; a control byte below 0x80 marks a full slot.
        var groupIndex = 0
        val result = control.size - 2
        if (result >= 0) {
            while (true) {
                val index = groupIndex
                var bitmask = control[index]
                // eq is 0x80 in every byte only when each control byte has its high bit set and
                // its lowest bit clear. Such groups hold no full slot and are skipped.
                val eq = bitmask.inv() shl 7 and bitmask and -9187201950435737472L
                if (eq != -9187201950435737472L) {
                    // The last group scans 7 bytes and earlier groups scan 8. With result 1 at
                    // index 1, (0).inv() is -1, ushr 31 gives 1, and 8 - 1 is 7. At index 0 the
                    // inverted value is 0, which gives 8.
                    val result2 = 8 - (index - result).inv().ushr(31)
                    for (i in 0 until result2) {
                        if ((bitmask and 0xFFL) < 128L) {
                            val slot = (groupIndex shl 3) + i
                            val key = keys[slot]
                            if (key !in other || values[slot] != other[key]) {
                                return false
                            }
                        }
                        bitmask = bitmask shr 8
                    }
                    // Only the last group yields 7, so the walk ends after it.
                    if (result2 != 8) {
                        break
                    }
                }
                if (groupIndex == result) {
                    break
                }
                groupIndex++
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = 0
        var groupIndex = 0
        val result = control.size - 2
        if (result >= 0) {
            while (true) {
                val index = groupIndex
                var bitmask = control[index]
                val eq = bitmask.inv() shl 7 and bitmask and -9187201950435737472L
                if (eq != -9187201950435737472L) {
                    val result2 = 8 - (index - result).inv().ushr(31)
                    for (i in 0 until result2) {
                        if ((bitmask and 0xFFL) < 128L) {
                            val slot = (groupIndex shl 3) + i
                            val key = keys[slot]
                            // Summing key xor value makes the hash independent of slot order, so
                            // equal maps hash alike. Overflow wraps.
                            hash += key xor values[slot]
                        }
                        bitmask = bitmask shr 8
                    }
                    if (result2 != 8) {
                        break
                    }
                }
                if (groupIndex == result) {
                    break
                }
                groupIndex++
            }
        }
        return hash
    }

    override fun toString(): String {
        if (isEmpty()) return "{}"

        val sb = StringBuilder("{")
        var appended = 0
        var groupIndex = 0
        val result = control.size - 2
        if (result >= 0) {
            while (true) {
                val index = groupIndex
                var bitmask = control[index]
                val eq = bitmask.inv() shl 7 and bitmask and -9187201950435737472L
                if (eq != -9187201950435737472L) {
                    val result2 = 8 - (index - result).inv().ushr(31)
                    for (i in 0 until result2) {
                        if ((bitmask and 0xFFL) < 128L) {
                            val slot = (groupIndex shl 3) + i
                            val key = keys[slot]
                            val value = values[slot]
                            sb.append(key)
                            sb.append("=")
                            sb.append(value)
                            // With count 2, the first entry raises appended to 1 and adds a
                            // separator. The second reaches 2 and adds none.
                            if (++appended < count) {
                                sb.append(", ")
                            }
                        }
                        bitmask = bitmask shr 8
                    }
                    if (result2 != 8) {
                        break
                    }
                }
                if (groupIndex == result) {
                    break
                }
                groupIndex++
            }
        }
        return sb.append('}').toString()
    }

    // Probes 8-slot groups, matching the low 7 hash bits against each control byte; -1 once an empty slot is seen.
    fun findIndex(key: Int): Int {
        val hash1 = -862048943 * key
        // The low 7 bits of hash2 are compared with the control bytes. The remaining bits, masked,
        // choose the starting slot.
        val hash2 = hash1 xor (hash1 shl 16)
        var probeOffset = 0
        var h1 = hash2 ushr 7 and mask
        while (true) {
            val index = h1 shr 3
            // For h1 = 13, the slot is in word 1 at bit offset 40.
            val slotOffset = (h1 and 7) shl 3
            val slot = control[index]
            // Builds an 8-byte window starting at slot h1 from this word and the next. When
            // slotOffset is 0, a left shift by 64 would act as a shift by 0, so the shr 63 term
            // gives a zero mask and drops the next word. At offset 40, the low three bytes come
            // from control[index] and the high five from control[index + 1].
            val bitmask = slot ushr slotOffset or (control[index + 1] shl (64 - slotOffset) and (0 - slotOffset).toLong().shr(63))
            // Multiplying by 0x0101010101010101 repeats the 7-bit hash in every byte lane.
            val h2bits = (hash2 and 0x7F).toLong() * 72340172838076673L
            val match = bitmask xor h2bits
            // Bytes where the control byte equals the hash become zero in match and get their high
            // bit set here. Each candidate is confirmed by the key comparison below.
            var candidates = (match - 72340172838076673L) and match.inv() and -9187201950435737472L
            while (candidates != 0L) {
                // Trailing zeros divided by 8 give the byte lane, which is added to the start slot
                // and wrapped by mask.
                val matchIndex = ((candidates.countTrailingZeroBits() shr 3) + h1) and mask
                if (keys[matchIndex] == key) {
                    return matchIndex
                }
                candidates = candidates and (candidates - 1L)
            }
            // Ends the search when the window holds a byte with its high bit set and bit 1 clear.
            // Bytes that have both bits set do not stop the probe.
            if ((bitmask and (bitmask.inv() shl 6)) and -9187201950435737472L != 0L) {
                return -1
            }
            // The step grows by 8 each round, so the start moves 8, then 24, then 48 slots in
            // total.
            h1 = h1 + (probeOffset + 8) and mask
            probeOffset += 8
        }
    }

    fun isEmpty(): Boolean = count == 0

    fun size(): Int = count

    fun probeMask(): Int = mask
}
