/*
 * Keeps set elements in an open-addressed table. control packs one byte per slot, eight slots to a
 * long, and slots holds the element for each slot index. joinToString, hashCode and equals walk
 * every long group, skip any group with no full slot and test each slot's byte in turn. contains
 * hashes the element into a start index and a 7-bit tag, then probes groups until it finds an
 * equal element or a group holding an empty slot.
 */
package o

public sealed class HashSetBase<E> {

    @JvmField
    public var size: Int

    @JvmField
    public var mask: Int

    /**
     * Slot 0 of each group sits in the lowest byte, so the walks reach the next slot's byte by
     * shifting the long right by eight.
     */
    @JvmField
    public var control: LongArray

    /**
     * Slot i's element is here at index i, and its control byte is in long i shr 3.
     */
    @JvmField
    public var slots: Array<Any?>

    public val isEmpty: Boolean
        inline get() {
            return size == 0
        }

    public val elementCount: Int
        get() = size

    public val capacity: Int
        get() = mask

    init {
        this.size = 0
        this.mask = 0
        this.control = ControlDefaults.EMPTY_GROUP
        this.slots = ArrayDefaults.EMPTY_OBJECTS
    }

    @Suppress("UNCHECKED_CAST")
    public fun joinToString(separator: CharSequence = ", ", prefix: CharSequence = "", postfix: CharSequence = "", limit: Int = -1, truncated: CharSequence = "...", transform: ((E) -> CharSequence)? = null): String {
        val buffer: StringBuilder = StringBuilder()
        buffer.append(prefix)
        val elements: Array<Any?> = slots
        val groups: LongArray = control
        // The walk covers longs 0 through size-2. A control array of one long or none makes
        // lastIndex negative, so only prefix and postfix are written.
        val lastIndex = groups.size - 2
        if (lastIndex >= 0) {
            var index = 0
            var count = 0
            while (true) {
                var group = groups[index]
                // A group is skipped when none of its eight control bytes marks a full slot
                if (group.inv() shl 7 and group and -9187201950435737472L != -9187201950435737472L) {
                    // The last group may hold fewer than eight slots
                    val groupSize = 8 - ((index - lastIndex).inv() ushr 31)
                    var slotIndex = 0
                    while (slotIndex < groupSize) {
                        // A control byte below 0x80 marks a full slot
                        if ((group and 255L) < 128L) {
                            // Group 2, slot 5 reads element index 21.
                            val element = elements[(index shl 3) + slotIndex]
                            if (count == limit) {
                                buffer.append(truncated)
                                return buffer.toString()
                            }
                            if (count != 0) {
                                buffer.append(separator)
                            }
                            if (transform == null) {
                                buffer.append(element)
                            } else {
                                buffer.append(transform.invoke(element as E))
                            }
                            count++
                        }
                        slotIndex++
                        group = group shr 8
                    }
                    if (groupSize != 8) {
                        break
                    }
                }
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
        buffer.append(postfix)
        return buffer.toString()
    }

    /**
     * Adds up the element hashes, counting null as 0, so slot order does not matter and overflow
     * wraps.
     */
    public override fun hashCode(): Int {
        val elements: Array<Any?> = slots
        val groups: LongArray = control
        val lastIndex = groups.size - 2
        var result = 0
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var group = groups[index]
                if (group.inv() shl 7 and group and -9187201950435737472L != -9187201950435737472L) {
                    val groupSize = 8 - ((index - lastIndex).inv() ushr 31)
                    var slotIndex = 0
                    while (slotIndex < groupSize) {
                        if ((group and 255L) < 128L) {
                            val element = elements[(index shl 3) + slotIndex]
                            result += element?.hashCode() ?: 0
                        }
                        slotIndex++
                        group = group shr 8
                    }
                    if (groupSize != 8) {
                        break
                    }
                }
                if (index == lastIndex) {
                    break
                }
                index++
            }
        }
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is HashSetBase<*>) {
            return false
        }
        @Suppress("UNCHECKED_CAST")
        val otherSet = other as HashSetBase<Any?>
        // Equal counts plus every element of this set being found in the other means both sets
        // hold the same elements.
        if (otherSet.elementCount != elementCount) {
            return false
        }
        val elements: Array<Any?> = slots
        val groups: LongArray = control
        val lastIndex = groups.size - 2
        if (lastIndex >= 0) {
            var index = 0
            while (true) {
                var group = groups[index]
                if (group.inv() shl 7 and group and -9187201950435737472L != -9187201950435737472L) {
                    val groupSize = 8 - ((index - lastIndex).inv() ushr 31)
                    var slotIndex = 0
                    while (slotIndex < groupSize) {
                        if ((group and 255L) < 128L && !otherSet.contains(elements[(index shl 3) + slotIndex])) {
                            return false
                        }
                        slotIndex++
                        group = group shr 8
                    }
                    if (groupSize != 8) {
                        return true
                    }
                }
                if (index == lastIndex) {
                    return true
                }
                index++
            }
        }
        return true
    }

    public override fun toString(): String {
        // An element that is this set prints as (this), so this toString is not entered again.
        return joinToString(prefix = "[", postfix = "]") { element ->
            if (element === this) "(this)" else element.toString()
        }
    }

    public operator fun contains(element: E): Boolean {
        // Null hashes as 0. The bits above the low 7 pick the start index, and the low 7 bits are
        // the tag.
        val hash: Int = (element?.hashCode() ?: 0) * -862048943
        val mixedHash: Int = hash xor (hash shl 16)
        val capacityMask: Int = mask
        var index: Int = (mixedHash ushr 7) and capacityMask
        var probeOffset = 0
        while (true) {
            val groups: LongArray = control
            // For index 13, controlIndex is 1 and bitOffset is 40, so low supplies bytes 13 to 15
            // and the next long, shifted left by 24, supplies bytes 16 to 20. At bitOffset 0 the
            // sign term is 0 and drops the next long, because a shift by 64 acts as a shift by 0.
            val controlIndex: Int = index shr 3
            val bitOffset: Int = (index and 7) shl 3
            val low: Long = groups[controlIndex]
            // Reads the eight control bytes starting at index, which may span two longs
            val group: Long = (groups[controlIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63) or (low ushr bitOffset)
            // Compares the tag with all eight control bytes at once. matches gets one set bit per
            // candidate byte, and each candidate is checked against slots in turn.
            val eqMask: Long = ((mixedHash and 0x7F) * 72340172838076673L) xor group
            var matches: Long = eqMask.inv() and (eqMask - 72340172838076673L) and -9187201950435737472L
            while (matches != 0L) {
                // The byte position of the lowest set bit is added to index and wrapped by mask.
                // Bit 23 at index 13 gives slot 15.
                val slot = ((matches.countTrailingZeroBits() shr 3) + index) and capacityMask
                if (slots[slot] == element) {
                    return slot >= 0
                }
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if (group.inv() shl 6 and group and -9187201950435737472L != 0L) {
                return false
            }
            // Offsets grow by 8 each round, so probes start at s, s+8, s+24, s+48, each wrapped by
            // mask.
            probeOffset += 8
            index = (index + probeOffset) and capacityMask
        }
    }
}
