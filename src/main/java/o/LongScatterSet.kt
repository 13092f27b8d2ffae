/*
 * Stores a set of Long values in an open-addressing hash table with one metadata byte per slot,
 * and scans those bytes eight at a time by packing them into a Long. addValue goes through
 * findSlot, which returns an existing slot or claims an empty or deleted one; when growthLeft is
 * used up, findSlot calls rehashIfNeeded and resize first. remove marks its slot deleted. All
 * these methods share the capacity in BuiltInFictitiousFunctionClassFactory, the metadata in
 * ProtoBufTypeBuilder, the elements in setIconSize and the count in accessgetALLcp. The first
 * group's metadata is mirrored after the sentinel so that group reads can wrap around.
 */
package o

import kotlin.math.max

/**
 * Mutable set of [Long] values kept in an open-addressing table. Every slot has one metadata byte:
 * 0x80 empty, 0xFE deleted, 0xFF sentinel, or the low 7 bits of the element's hash when full.
 */
public class LongScatterSet(
    initialCapacity: Int = 6
) : LongSet() {
    /**
     * Counts how many slots can still go from empty to full before a rehash; reusing a deleted
     * slot leaves this number unchanged.
     */
    private var growthLeft = 0

    init {
        // Zero passes this check and leads to a zero-capacity table.
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocate(WebViewFallbackActivity1.BuiltInFictitiousFunctionClassFactory(initialCapacity))
    }

    private fun allocate(newCapacity: Int) {
        val actualCapacity = if (newCapacity > 0) {
            max(7, WebViewFallbackActivity1.ProtoBufTypeBuilder(newCapacity))
        } else {
            0
        }

        BuiltInFictitiousFunctionClassFactory = actualCapacity

        initControl(actualCapacity)
        setIconSize = LongArray(actualCapacity)
    }

    private fun initControl(newCapacity: Int) {
        // Sizes the metadata for the slots, the sentinel and the mirrored group, rounded up to
        // whole Longs. For capacity 7, (7 + 15) and ~7 gives 16 bytes, which is two Longs, with
        // the sentinel at byte 7 and the mirror at bytes 8 to 14.
        ProtoBufTypeBuilder = if (newCapacity == 0) WebViewFallbackActivity1.setIconSize
        else LongArray(((newCapacity + 15) and 7.inv()) shr 3).also {
            // 0x80 in every byte: all slots empty
            it.fill(-0x7f7f7f7f7f7f7f80L)
        }
        // Put the 0xFF sentinel right after the last slot
        val metadata = ProtoBufTypeBuilder
        val sentinelSlot = newCapacity shr 3
        val sentinel = 0xFFL shl ((newCapacity and 7) shl 3)
        metadata[sentinelSlot] = (metadata[sentinelSlot] and sentinel.inv()) or sentinel
        updateGrowthLeft()
    }

    private fun updateGrowthLeft() {
        // This runs from initControl after every allocation, so the current count is subtracted
        // even while resize is about to reinsert the old elements.
        growthLeft = WebViewFallbackActivity1.setIconSize(ProtoBufTypeBuilder()) - accessgetALLcp
    }

    /**
     * Adds the specified [element] to the set.
     */
    public fun addValue(element: Long) {
        // findSlot returns the existing slot when element is already present, so writing it again
        // leaves both the set and the count unchanged.
        val index = findSlot(element)

        // Insert into the set
        setIconSize[index] = element
    }

    /**
     * Removes the specified element [element] from the set.
     *
     * @return `true` if [element] was successfully removed, `false` if it was not present in the set.
     */
    public fun remove(element: Long): Boolean {
        // Spread the hash bits; the low 7 bits are stored in the metadata, the rest pick the start slot
        val hash = element.hashCode() * -862048943
        val hash1 = hash xor (hash shl 16)
        val bitMask = BuiltInFictitiousFunctionClassFactory
        var probeOffset = (hash1 ushr 7) and bitMask
        var probeIndex = 0

        while (true) {
            // Read the eight metadata bytes starting at probeOffset
            val metadata = ProtoBufTypeBuilder
            val slot = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            // Joins the tail of one Long with the head of the next. When shift is 0 the mask is 0,
            // because a 64-bit left shift wraps to a shift of 0 and would OR the next Long in
            // unshifted; for shift 8 the mask is all ones.
            val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[slot] ushr shift)

            // High bit set in every byte equal to the stored hash bits
            val match = ((hash1 and 0x7f).toLong() * 0x0101010101010101L) xor group
            // Bytes of match that are zero get their high bit set. The borrow in this trick can
            // also flag the byte above a real match, so each candidate is confirmed by comparing
            // the element.
            var matches = match.inv() and (match - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val nextIndex = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and bitMask
                if (setIconSize[nextIndex] == element) {
                    markDeleted(nextIndex)
                    return true
                }
                matches = matches and (matches - 1L)
            }

            // An empty slot in the group ends the probe
            if (((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }

            probeIndex += 8
            // The step grows by 8 each round, so offsets from the start run 8, 24, 48 and so on,
            // wrapped by the mask.
            probeOffset = (probeOffset + probeIndex) and bitMask
        }
    }

    private fun markDeleted(index: Int) {
        accessgetALLcp--
        val metadata = ProtoBufTypeBuilder
        val slot = index shr 3
        val shift = (index and 7) shl 3
        // Writes 0xFE rather than 0x80 so that probes for other elements that passed this slot
        // still reach them; growthLeft is not given back.
        metadata[slot] = (metadata[slot] and (0xFFL shl shift).inv()) or (0xFEL shl shift)
        val capacity = BuiltInFictitiousFunctionClassFactory
        // Maps a first-group slot to its mirror after the sentinel and any other slot to itself.
        // With capacity 15, index 2 gives 11 + 7 = 18, which is 16 + 2, while index 10 gives 3 + 7
        // = 10.
        val indexInFirstGroup = ((index - 7) and capacity) + (capacity and 7)
        val clonedSlot = indexInFirstGroup shr 3
        val clonedShift = (indexInFirstGroup and 7) shl 3
        metadata[clonedSlot] = (metadata[clonedSlot] and (0xFFL shl clonedShift).inv()) or (0xFEL shl clonedShift)
    }

    private fun findSlot(element: Long): Int {
        val hash = element.hashCode() * -862048943
        val hash1 = hash xor (hash shl 16)
        val hash2 = hash1 ushr 7
        val bitMask = BuiltInFictitiousFunctionClassFactory
        var probeOffset = hash2 and bitMask
        var probeIndex = 0

        while (true) {
            val metadata = ProtoBufTypeBuilder
            val slot = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[slot] ushr shift)
            val state = (hash1 and 0x7f).toLong()
            val match = group xor (state * 0x0101010101010101L)
            var matches = (match - 0x0101010101010101L) and match.inv() and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val nextIndex = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and bitMask
                if (setIconSize[nextIndex] == element) {
                    return nextIndex
                }
                matches = matches and (matches - 1L)
            }

            if (((group.inv() shl 6) and group and -0x7f7f7f7f7f7f7f80L) != 0L) {
                var index = findEmptySlot(hash2)
                if (growthLeft == 0) {
                    // Reusing a deleted slot needs no growth; otherwise make room first
                    if (((ProtoBufTypeBuilder[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) != 0xFEL) {
                        rehashIfNeeded()
                        // resize replaced both arrays, so the earlier index no longer points into
                        // the current table.
                        index = findEmptySlot(hash2)
                    }
                }
                accessgetALLcp++
                val control = ProtoBufTypeBuilder
                val indexSlot = index shr 3
                val indexShift = (index and 7) shl 3
                // Only filling an empty slot (0x80) consumes growth; filling a deleted one does
                // not.
                growthLeft -= if (((control[indexSlot] shr indexShift) and 0xFFL) == 0x80L) 1 else 0
                control[indexSlot] = (control[indexSlot] and (0xFFL shl indexShift).inv()) or (state shl indexShift)

                // The first group's metadata is mirrored after the sentinel so group reads can wrap around
                val capacity = BuiltInFictitiousFunctionClassFactory
                val indexInFirstGroup = ((index - 7) and capacity) + (capacity and 7)
                val clonedSlot = indexInFirstGroup shr 3
                val clonedShift = (indexInFirstGroup and 7) shl 3
                control[clonedSlot] = (0xFFL shl clonedShift).inv() and control[clonedSlot] or (state shl clonedShift)

                return index
            }

            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and bitMask
        }
    }

    private fun findEmptySlot(hash1: Int): Int {
        val bitMask = BuiltInFictitiousFunctionClassFactory
        var probeOffset = hash1 and bitMask
        var probeIndex = 0

        while (true) {
            val metadata = ProtoBufTypeBuilder
            val slot = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[slot] ushr shift)

            // High bit set in every empty or deleted byte
            val emptyIndices = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (emptyIndices != 0L) {
                return (probeOffset + (emptyIndices.countTrailingZeroBits() shr 3)) and bitMask
            }

            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and bitMask
        }
    }

    private fun rehashIfNeeded() {
        // Compares the count against 25/32 of capacity in unsigned Long arithmetic so the products
        // cannot overflow. For example, capacity 127 with 99 elements gives 3168 <= 3175.
        if (BuiltInFictitiousFunctionClassFactory > 8 &&
            accessgetALLcp.toULong() * 32UL <= BuiltInFictitiousFunctionClassFactory.toULong() * 25UL
        ) {
            resize(WebViewFallbackActivity1.accessgetALLcp(BuiltInFictitiousFunctionClassFactory))
        } else {
            resize(WebViewFallbackActivity1.accessgetALLcp(BuiltInFictitiousFunctionClassFactory))
        }
    }

    private fun resize(newCapacity: Int) {
        val oldControl = ProtoBufTypeBuilder
        val oldElements = setIconSize
        val oldCapacity = BuiltInFictitiousFunctionClassFactory

        allocate(newCapacity)

        val newElements = setIconSize
        repeat(oldCapacity) { index ->
            // Only full slots (metadata below 0x80) are moved
            if (((oldControl[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) >= 0x80L) {
                return@repeat
            }
            val element = oldElements[index]

            val hash = element.hashCode() * -862048943
            val hash1 = hash xor (hash shl 16)
            // The elements in the old table are distinct, so placement skips equality checks and
            // takes the first free slot.
            val newIndex = findEmptySlot(hash1 ushr 7)
            val h2 = (hash1 and 0x7f).toLong()
            val control = ProtoBufTypeBuilder
            val newSlot = newIndex shr 3
            val newShift = (newIndex and 7) shl 3
            control[newSlot] = (control[newSlot] and (0xFFL shl newShift).inv()) or (h2 shl newShift)
            val capacity = BuiltInFictitiousFunctionClassFactory
            val indexInFirstGroup = ((newIndex - 7) and capacity) + (capacity and 7)
            val clonedSlot = indexInFirstGroup shr 3
            val clonedShift = (indexInFirstGroup and 7) shl 3
            control[clonedSlot] = (0xFFL shl clonedShift).inv() and control[clonedSlot] or (h2 shl clonedShift)
            newElements[newIndex] = element
        }
    }
}
