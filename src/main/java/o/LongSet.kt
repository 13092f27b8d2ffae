package o

sealed class LongSet {
    @JvmField
    public var controlBytes: LongArray = ControlGroups.EMPTY_GROUP

    @JvmField
    public var slots: LongArray = EmptyArrays.emptyLongArray()

    @JvmField
    public var capacityMask: Int = 0

    @JvmField
    public var size: Int = 0

    public fun capacity(): Int = capacityMask

    public fun contains(`element`: Long): Boolean {
        // The low 7 bits of the mixed hash become h2, compared against control bytes; the rest,
        // h1, picks where probing starts.
        val hash = `element`.hashCode() * -862048943
        val search = hash xor (hash shl 16)
        val h1 = search ushr 7
        val h2 = search and 0x7F
        val capacityMask = capacityMask

        var distance = 0
        var probeIndex = h1 and capacityMask

        while (true) {
            val controlBytes = controlBytes
            val group = probeIndex shr 3
            // Bit offset of probeIndex inside its word; probeIndex 13 gives group 1 and offset 40.
            val offset = (probeIndex and 0x7) shl 3

            val word0 = controlBytes[group]
            // The next word is always read, so controlBytes needs a word past any probed group.
            // With offset 0, a Long shift by 64 acts as a shift by 0, so the mask keeps word1 out.
            val word1 = controlBytes[group + 1]

            // The eight control bytes starting at probeIndex, read across the word boundary
            val control = ((word1 shl (64 - offset)) and (-offset.toLong() shr 63)) or (word0 ushr offset)

            // Bytes equal to h2 end up with their high bit set in the mask
            val match = (h2.toLong() * 72340172838076673L) xor control
            var mask = (match - 72340172838076673L) and match.inv() and -9187201950435737472L

            while (mask != 0L) {
                // Trailing zero bits divided by 8 give the matching byte; adding probeIndex and
                // masking wraps past the end.
                val slotIndex = ((mask.countTrailingZeroBits() shr 3) + probeIndex) and capacityMask

                // An h2 match can be a false hit, so the stored value decides.
                if (slots[slotIndex] == `element`) {
                    return slotIndex >= 0
                }

                // Clears the lowest set bit to reach the next candidate.
                mask = mask and (mask - 1L)
            }

            // An empty slot in the group ends the probe
            if ((control and (control.inv() shl 6) and -9187201950435737472L) != 0L) {
                return false
            }

            // The step grows by 8 each round; with capacityMask 63, starting at 5, the probes are
            // 5, 13, 29, 53.
            distance += 8
            probeIndex = (probeIndex + distance) and capacityMask
        }
    }

    override fun hashCode(): Int {
        var hash = 0

        val slots = slots
        val controlBytes = controlBytes
        // Fewer than two words gives lastIndex below 0, so nothing is visited.
        val lastIndex = controlBytes.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var word = controlBytes[i]
                // Groups without any full slot are skipped
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    // 7 for the group at lastIndex, 8 for every other group.
                    val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until groupSize) {
                        // A clear high bit marks a full slot.
                        if ((word and 0xFFL) < 128L) {
                            // A sum does not depend on slot order, so equal sets hash alike.
                            hash += slots[(i shl 3) + j].hashCode()
                        }
                        word = word shr 8
                    }
                    if (groupSize != 8) break
                }
                if (i == lastIndex) break
                i++
            }
        }

        return hash
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LongSet) return false
        // With equal sizes, finding every element of this set in other is enough.
        if (other.size != size) return false

        val slots = slots
        val controlBytes = controlBytes
        val lastIndex = controlBytes.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var word = controlBytes[i]
                // Groups without any full slot are skipped
                if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                    val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until groupSize) {
                        if ((word and 0xFFL) < 128L && !other.contains(slots[(i shl 3) + j])) {
                            return false
                        }
                        word = word shr 8
                    }
                    if (groupSize != 8) return true
                }
                if (i == lastIndex) return true
                i++
            }
        }

        return true
    }

    /**
     * Gives "[1, 2]" for two elements and "[]" when empty.
     */
    override fun toString(): String = joinToString(separator = ", ", prefix = "[", postfix = "]")

    public fun joinToString(
        /** The separator between the elements of this collection. */
        separator: CharSequence = ", ",
        /** The text to be appended in the beginning of the result. */
        prefix: CharSequence = "",
        /** The text to be appended at the end of the result. */
        postfix: CharSequence = "",
        /** If this collection has more elements than this value, the [truncated] string also will be appended at the end of the result. */
        limit: Int = -1,
        /** The text to be appended if this collection has more elements than the specified [limit]. */
        truncated: CharSequence = "...",
    ): String {
        return StringBuilder().apply {
            append(prefix)

            var count = 0
            val slots = slots
            val controlBytes = controlBytes
            val lastIndex = controlBytes.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var word = controlBytes[i]
                    // Groups without any full slot are skipped
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        val groupSize = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until groupSize) {
                            if ((word and 0xFFL) < 128L) {
                                val value = slots[(i shl 3) + j]
                                // With the default limit of -1, count never matches, so nothing is
                                // truncated.
                                if (count == limit) {
                                    append(truncated)
                                    return toString()
                                }
                                if (count != 0) append(separator)
                                append(value)
                                count++
                            }
                            word = word shr 8
                        }
                        if (groupSize != 8) break
                    }
                    if (i == lastIndex) break
                    i++
                }
            }

            append(postfix)
        }.toString()
    }

}
