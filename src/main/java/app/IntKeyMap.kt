/*
 * Open-addressing hash map from primitive int keys to values, holding keys and values in parallel
 * slot arrays and one control byte per slot, packed eight to a Long. A lookup hashes the key,
 * picks a starting slot from the upper hash bits and compares the low 7 bits against eight control
 * bytes at once, moving to further groups until it finds a match or an empty byte. hashCode,
 * equals and toString instead walk every control word and visit the slots whose byte is below 128.
 * All fields are public and mutable, and every reader assumes keys, values and ctrl describe the
 * same slots.
 */
package app

sealed class IntKeyMap<V> {

    /**
     * Bitwise-and mask that wraps every slot index computed while probing back into the table.
     */
    @JvmField
    var mask = 0
    /**
     * Count of stored entries; equals compares it first and toString uses it to place separators.
     */
    @JvmField
    var size = 0

    /**
     * One control byte per slot, eight to a Long with the lowest slot in the lowest byte; a byte
     * below 128 marks an occupied slot.
     */
    @JvmField
    var ctrl: LongArray = MapMetadata.EMPTY_GROUP
    /**
     * Parallel to values: slot i holds keys[i] and values[i], which mean something only while
     * control byte i is occupied.
     */
    @JvmField
    var keys: IntArray = IntArrays.empty()
    @JvmField
    var values: Array<Any?> = ObjectArrays.EMPTY

    val isEmpty: Boolean get() = size == 0

    @Suppress("UNCHECKED_CAST")
    operator fun get(key: Int): V? {
        // The bits above the low 7 of this mixed hash choose the starting slot, and the low 7 are
        // matched against control bytes.
        val scrambled = -862048943 * key
        val hash = scrambled xor (scrambled shl 16)
        val mask = mask
        var start = (hash ushr 7) and mask
        var step = 0

        // Probe the metadata groups for slots carrying the key's low 7 hash bits
        while (true) {
            val field = ctrl

            val s = start shr 3
            val b = (start and 7) shl 3
            val base = field[s]
            // Gathers the eight control bytes from slot start even when start is not a multiple of
            // 8, joining word s with word s + 1. For start = 11, s = 1 and b = 24, so the low 40
            // bits come from ctrl[1] ushr 24 and the rest from ctrl[2] shl 40. When b is 0 the
            // sign mask is zero, which discards the shift by 64 that the JVM treats as a shift by
            // 0. ctrl therefore needs a word after every group that can be read.
            val bits = ((field[s + 1] shl (64 - b)) and ((-b.toLong()) shr 63)) or (base ushr b)

            val h2 = (hash and 0x7F).toLong()
            // Xor turns every control byte equal to h2 into zero; the next step sets the high bit
            // of each such byte, so each set bit names one candidate slot.
            val caretMask = (h2 * 72340172838076673L) xor bits

            var zeroMask = (caretMask - 72340172838076673L) and caretMask.inv() and -0x7f7f7f7f7f7f7f80L
            while (true) {
                val idx: Int
                if (zeroMask != 0L) {
                    // Trailing zeros divided by 8 give the candidate's byte offset in the group;
                    // it is added to start and wrapped by mask.
                    idx = ((zeroMask.countTrailingZeroBits() shr 3) + start) and mask
                    if (keys[idx] != key) {
                        // Clears the lowest set bit, moving on to the next candidate in this
                        // group.
                        zeroMask = zeroMask and (zeroMask - 1L)
                        continue
                    }
                } else {
                    // With no candidates left, a byte this test flags as empty ends the search
                    // with a miss; otherwise the next group is probed.
                    if ((bits and (bits.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                        // step grows by 8 each round, so start moves on by 8, then 16, then 24
                        // from the first group.
                        step += 8
                        start = (start + step) and mask
                        break
                    }
                    idx = -1
                }
                return if (idx < 0) null else values[idx] as V
            }
        }
    }

    override fun hashCode(): Int {
        var sum = 0
        val keys = keys
        val values = values
        val ctrl = ctrl
        // Index of the last control word; with fewer than two words it is negative and no slot is
        // visited.
        val tailMask = ctrl.size - 2
        val empty = -9187201950435737472L
        if (tailMask >= 0) {
            var i = 0
            while (true) {
                var slot = ctrl[i]
                // Groups without any occupied slot are skipped
                if (((slot.inv() shl 7) and slot and empty) != empty) {
                    // count is 8 for words before tailMask and 7 for the word at tailMask, because
                    // (i - tailMask).inv() is negative only when i equals tailMask. With tailMask
                    // = 2, words 0 and 1 give 8 slots and word 2 gives 7.
                    val count = 8 - ((i - tailMask).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xFFL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            // Adding key xor value hash makes the result independent of slot
                            // order, so equal maps with different layouts hash alike.
                            sum += (value?.hashCode() ?: 0) xor key
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        return sum
                    }
                }
                if (i == tailMask) {
                    return sum
                }
                i++
            }
        }
        return sum
    }


    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntKeyMap<*>) {
            return false
        }
        // Once sizes match and keys within a map are distinct, finding every entry of this map in
        // other is enough, so no reverse pass is made.
        if (other.getSize() != getSize()) {
            return false
        }
        val keys = keys
        val values = values
        val ctrl = ctrl
        val tailMask = ctrl.size - 2
        val empty = -9187201950435737472L
        if (tailMask >= 0) {
            var i = 0
            while (true) {
                var slot = ctrl[i]
                if (((slot.inv() shl 7) and slot and empty) != empty) {
                    val count = 8 - ((i - tailMask).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xFFL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            if (value == null) {
                                // A null value needs containsKey, because other[key] is also null
                                // when the key is absent.
                                if (other[key] != null || !other.containsKey(key)) return false
                            } else {
                                if (value != other[key]) return false
                            }
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        return true
                    }
                }
                if (i == tailMask) {
                    return true
                }
                i++
            }
        }

        return true
    }

    override fun toString(): String {
        if (isEmpty) return "{}"
        val sb = StringBuilder("{")
        var printed = 0
        val keys = keys
        val values = values
        val ctrl = ctrl
        val tailMask = ctrl.size - 2
        val empty = -9187201950435737472L
        if (tailMask >= 0) {
            var i = 0
            while (true) {
                var slot = ctrl[i]
                if (((slot.inv() shl 7) and slot and empty) != empty) {
                    val count = 8 - ((i - tailMask).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xFFL) < 128L) {
                            val index = (i shl 3) + j
                            sb.append(keys[index])
                            sb.append("=")
                            val element = values[index]

                            // A map that holds itself as a value prints (this) instead of
                            // recursing without end.
                            sb.append(if (element === this) "(this)" else element)

                            // printed counts the entries written so far, so separators go only
                            // between entries, as in {1=a, 2=b}.
                            if (++printed < size) sb.append(", ")
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) {
                        break
                    }
                }
                if (i == tailMask) {
                    break
                }
                i++
            }
        }
        return sb.append('}').toString()
    }

    fun containsKey(key: Int): Boolean {
        val scrambled = -862048943 * key
        val hash = scrambled xor (scrambled shl 16)
        val mask = mask
        var start = (hash ushr 7) and mask
        var step = 0

        while (true) {
            val field = ctrl

            val s = start shr 3
            val b = (start and 7) shl 3
            val base = field[s]
            val bits = ((field[s + 1] shl (64 - b)) and ((-b.toLong()) shr 63)) or (base ushr b)

            val h2 = (hash and 0x7F).toLong()
            val caretMask = (h2 * 72340172838076673L) xor bits

            var zeroMask = caretMask.inv() and (caretMask - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (zeroMask != 0L) {
                val idx = ((zeroMask.countTrailingZeroBits() shr 3) + start) and mask
                if (keys[idx] != key) {
                    zeroMask = zeroMask and (zeroMask - 1L)
                    continue
                }
                return idx >= 0
            }

            // Same empty-byte test as in get: an empty byte in this group proves the key is
            // absent.
            val pass = (bits.inv() shl 6) and bits and -0x7f7f7f7f7f7f7f80L
            if (pass != 0L) {
                return false
            }
            step += 8
            start = (start + step) and mask
        }
    }

    fun getSize(): Int {
        return size
    }

    fun getMask(): Int {
        return mask
    }
}
