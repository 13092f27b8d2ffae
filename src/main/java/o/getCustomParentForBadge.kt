/*
 * Reads a hash map with open addressing whose capacity, count and metadata, key and value arrays
 * are public fields that none of these methods write. Lookups take the low 7 bits of a scrambled
 * hash as a tag and the remaining bits as a start slot. They match the tag against eight metadata
 * bytes at once and probe on until a key matches or an empty byte appears. hashCode, equals and
 * toString instead walk the metadata word by word.
 */
package o

/**
 * Open-addressing hash map. One metadata byte per slot is kept in [ProtoBufTypeBuilder]
 * (a byte below 0x80 marks a used slot), keys in [findIgnoreUnknownProperties] and values
 * in [BuiltInFictitiousFunctionClassFactory].
 */
public sealed class getCustomParentForBadge<K, V> constructor() {
    /** Slot capacity, also used as the probing mask. */
    @JvmField
    public var accessgetALLcp: Int = 0

    /** Number of entries. */
    @JvmField
    public var setIconSize: Int = 0

    /**
     * Holds eight bytes per long, lowest byte first, so slot s is byte s and 7 of word s shr 3;
     * lookups also read the word after the group start.
     */
    @JvmField
    public var ProtoBufTypeBuilder: LongArray = WebViewFallbackActivity1.setIconSize

    @JvmField
    public var findIgnoreUnknownProperties: Array<Any?> = FlowKt__ZipKtcombine52.findIgnoreUnknownProperties

    @JvmField
    public var BuiltInFictitiousFunctionClassFactory: Array<Any?> = FlowKt__ZipKtcombine52.findIgnoreUnknownProperties

    /**
     * Returns the value stored for [key], or `null` if the key is absent.
     */
    @Suppress("UNCHECKED_CAST")
    public fun setIconSize(key: K): V? {
        // A null key hashes as 0, giving tag 0 and start slot 0; the xor with the shl 16 copy
        // mixes low bits upward.
        val scrambled = (key?.hashCode() ?: 0) * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val mask = accessgetALLcp
        var probeOffset = 0
        // Bits above the low 7 pick the start slot, and the low 7 form the tag.
        var position = hash ushr 7
        while (true) {
            val groupStart = position and mask
            val metadata = ProtoBufTypeBuilder
            val wordIndex = groupStart shr 3
            // When bitShift is 0, the JVM masks a shift by 64 to a shift by 0, so the term
            // -bitShift shr 63, which is then 0, drops the next word. For example, groupStart 13
            // takes bytes 5 to 7 of word 1 and bytes 0 to 4 of word 2.
            val bitShift = (groupStart and 7) shl 3
            // eight metadata bytes starting at groupStart, read across two longs
            val group = ((metadata[wordIndex + 1] shl (64 - bitShift)) and (-bitShift.toLong() shr 63)) or
                (metadata[wordIndex] ushr bitShift)
            // The multiplier has 0x01 in every byte, so a byte of candidates is zero exactly where
            // the metadata byte equals the tag.
            val candidates = ((hash and 0x7f).toLong() * 72340172838076673L) xor group
            // Flags each zero byte's high bit. A borrow can also flag a byte just above a real
            // match, which the key comparison then rejects.
            var matches = (candidates - 72340172838076673L) and candidates.inv() and -9187201950435737472L
            while (matches != 0L) {
                // Trailing zero bits divided by 8 give the byte within the group, and masking
                // wraps the slot past the table end.
                val index = ((matches.countTrailingZeroBits() shr 3) + groupStart) and mask
                if (findIgnoreUnknownProperties[index] == key) {
                    return BuiltInFictitiousFunctionClassFactory[index] as V
                }
                matches = matches and (matches - 1L)
            }
            // an empty slot in the group ends the search
            if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
                return null
            }
            // Offsets grow by 8 each round, so later groups start 8, 24 and 48 slots past the
            // first.
            probeOffset += 8
            position = groupStart + probeOffset
        }
    }

    /**
     * Sums key hash xor value hash per entry, so slot order does not matter and nulls count as 0.
     */
    override fun hashCode(): Int {
        val keys = findIgnoreUnknownProperties
        val values = BuiltInFictitiousFunctionClassFactory
        val metadata = ProtoBufTypeBuilder
        val lastIndex = metadata.size - 2
        var hash = 0
        for (groupIndex in 0..lastIndex) {
            var slot = metadata[groupIndex]
            // Skips a word whose bytes all have the high bit set and bit 0 clear, since none of
            // them is a used slot.
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                // the last group holds one slot less
                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                // Visits words 0 to size-2. Below lastIndex the difference is negative, inv makes
                // it non-negative and ushr 31 gives 0, so 8 slots; at lastIndex the inv of 0 is
                // -1, giving 1 and so 7 slots.
                for (j in 0 until slotCount) {
                    // A low byte below 0x80 is a used slot, and slot shr 8 brings the next byte
                    // down.
                    if ((slot and 0xFFL) < 128L) {
                        val index = (groupIndex shl 3) + j
                        val key = keys[index]
                        val value = values[index]
                        hash += (value?.hashCode() ?: 0) xor (key?.hashCode() ?: 0)
                    }
                    slot = slot shr 8
                }
                // Only the last visited word has seven slots, so the scan ends here.
                if (slotCount != 8) {
                    return hash
                }
            }
        }
        return hash
    }

    /**
     * Two maps are equal if they have the same number of entries and every key of this map
     * is present in the other one with an equal value.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is getCustomParentForBadge<*, *>) return false
        // Equal counts, plus each of this map's keys being found in the other, leave the other no
        // extra keys.
        if (other.BuiltInFictitiousFunctionClassFactory() != BuiltInFictitiousFunctionClassFactory()) return false

        @Suppress("UNCHECKED_CAST")
        val otherMap = other as getCustomParentForBadge<Any?, Any?>
        val keys = findIgnoreUnknownProperties
        val values = BuiltInFictitiousFunctionClassFactory
        val metadata = ProtoBufTypeBuilder
        val lastIndex = metadata.size - 2
        for (groupIndex in 0..lastIndex) {
            var slot = metadata[groupIndex]
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    if ((slot and 0xFFL) < 128L) {
                        val index = (groupIndex shl 3) + j
                        val key = keys[index]
                        val value = values[index]
                        if (value == null) {
                            // The lookup gives null both for an absent key and for a null value,
                            // so a null value also needs the containment check.
                            if (otherMap.setIconSize(key) != null || !otherMap.BuiltInFictitiousFunctionClassFactory(key)) {
                                return false
                            }
                        } else if (value != otherMap.setIconSize(key)) {
                            return false
                        }
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) {
                    return true
                }
            }
        }
        return true
    }

    override fun toString(): String {
        if (accessgetALLcp()) return "{}"

        val builder = StringBuilder("{")
        val keys = findIgnoreUnknownProperties
        val values = BuiltInFictitiousFunctionClassFactory
        val metadata = ProtoBufTypeBuilder
        val lastIndex = metadata.size - 2
        var count = 0
        for (groupIndex in 0..lastIndex) {
            var slot = metadata[groupIndex]
            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    if ((slot and 0xFFL) < 128L) {
                        val index = (groupIndex shl 3) + j
                        val key = keys[index]
                        val value = values[index]
                        // A map holding itself prints (this) instead of recursing.
                        builder.append(if (key === this) "(this)" else key)
                        builder.append("=")
                        builder.append(if (value === this) "(this)" else value)
                        count++
                        if (count < setIconSize) {
                            builder.append(", ")
                        }
                    }
                    slot = slot shr 8
                }
                if (slotCount != 8) {
                    // Breaks rather than returns, so the closing brace is still appended.
                    break
                }
            }
        }
        return builder.append('}').toString()
    }

    /**
     * Returns `true` if [key] is present in this map.
     */
    public fun BuiltInFictitiousFunctionClassFactory(key: K): Boolean {
        val scrambled = (key?.hashCode() ?: 0) * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val mask = accessgetALLcp
        // Uses the same hash, tag and probing as setIconSize(key), but applies the mask at the end
        // of each step instead.
        var groupStart = (hash ushr 7) and mask
        var probeOffset = 0
        while (true) {
            val metadata = ProtoBufTypeBuilder
            val wordIndex = groupStart shr 3
            val bitShift = (groupStart and 7) shl 3
            val group = ((metadata[wordIndex + 1] shl (64 - bitShift)) and (-bitShift.toLong() shr 63)) or
                (metadata[wordIndex] ushr bitShift)
            val candidates = ((hash and 0x7f).toLong() * 72340172838076673L) xor group
            var matches = candidates.inv() and (candidates - 72340172838076673L) and -9187201950435737472L
            while (matches != 0L) {
                val index = ((matches.countTrailingZeroBits() shr 3) + groupStart) and mask
                if (findIgnoreUnknownProperties[index] == key) {
                    return true
                }
                matches = matches and (matches - 1L)
            }
            if (((group.inv() shl 6) and group and -9187201950435737472L) != 0L) {
                return false
            }
            probeOffset += 8
            groupStart = (groupStart + probeOffset) and mask
        }
    }

    /** Returns `true` if this map holds at least one entry. */
    public fun setIconSize(): Boolean = setIconSize != 0

    /** Returns `true` if this map is empty. */
    public fun accessgetALLcp(): Boolean = setIconSize == 0

    /** Returns the number of entries. */
    public fun BuiltInFictitiousFunctionClassFactory(): Int = setIconSize

    /** Returns the slot capacity. */
    public fun findIgnoreUnknownProperties(): Int = accessgetALLcp
}
