package o

class MutableIntIntTable @JvmOverloads constructor(
    capacity: Int = 6,
) : IntIntTable() {
    private var growthLeft = 0

    init {
        require(capacity >= 0) { "Capacity must be a positive value." }
        allocate(HashTableSizing.capacityForSize(capacity))
    }

    /**
     * Associate the specified [value] with the specified [key] in the map.
     */
    fun put(key: Int, value: Int) {
        // Locate the insertion index for the key
        var index = findIndex(key)
        // A negative result marks a newly claimed slot, and inverting it gives the slot index.
        if (index < 0) {
            index = index.inv()
        }
        keys[index] = key
        values[index] = value
    }

    /**
     * Allocate internal buffers for a given [capacity].
     *
     * Note that this resets the map to its default state and previous data is lost.
     */
    private fun allocate(capacity: Int) {
        capacityMask = if (capacity > 0) {
            maxOf(7, HashTableSizing.normalizeCapacity(capacity))
        } else 0
        initControl(capacityMask)
        keys = IntArray(capacityMask)
        values = IntArray(capacityMask)
    }

    /**
     * Initialize [ctrl] metadata array to the appropriate size and empty markers and initialize
     * [growthLeft].
     */
    private fun initControl(capacity: Int) {
        // Sized for one byte per slot plus the sentinel and mirrored bytes, rounded up to whole
        // longs. Every byte starts as 0x80, the empty marker. Capacity 7 gives (22 and -8) shr 3 =
        // 2 longs.
        ctrl = if (capacity == 0) HashTableSizing.EMPTY_GROUP else LongArray((capacity + 15 and 7.inv()) shr 3) {
            -0x7f7f7f7f7f7f7f80L
        }
        // Mark the end of the table with a sentinel byte
        ctrl[capacity shr 3] = ctrl[capacity shr 3] and
                (0xFFL shl ((capacity and 7) shl 3)).inv() or
                (0xFFL shl ((capacity and 7) shl 3))
        updateGrowthLeft()
    }

    /**
     * Update [growthLeft] based on the current capacity, [size]
     * and load factor.
     */
    private fun updateGrowthLeft() {
        growthLeft = HashTableSizing.maxSizeForCapacity(capacity) - size
    }

    /*
     * Find a key in the map or the first empty slot in which it can be inserted if missing.
     *
     * This uses quadratic probing on the keys by groups of 8.
     */
    private fun findIndex(key: Int): Int {
        var probeOffset = 0

        // h1 picks the first slot to probe. h2 is 7 bits, so a stored h2 byte always has its high
        // bit clear, unlike 0x80, 254 and 0xFF bytes.
        val hash = -862048943 * key
        val spreadHash = hash xor (hash shl 16)
        val h1 = spreadHash ushr 7
        val h2 = spreadHash and 0x7F
        var index = h1 and capacityMask

        // Start by looking into the metadata for H2 or empty markers
        while (true) {
            // Perform bitwise comparisons with the 8 bytes in the control word
            val slot = index shr 3
            val shift = (index and 7) shl 3
            // Reads the 8 control bytes starting at index, which can span two longs. When shift is
            // 0 the mask is zero, because shl 64 acts as shl 0 and would mix in the next long.
            val tableControl = (ctrl[slot + 1] shl (64 - shift) and (-shift.toLong() shr 63)) or
                    (ctrl[slot] ushr shift)

            val equalsH2 = tableControl xor (0x0101010101010101L * h2)
            // Sets the high bit of each byte equal to h2. False positives are possible, so the
            // keys are compared below.
            var match = (equalsH2 - 0x0101010101010101L) and equalsH2.inv() and -0x7f7f7f7f7f7f7f80L

            while (match != 0L) {
                val tableIndex = (match.countTrailingZeroBits() shr 3) + index and capacityMask
                if (keys[tableIndex] == key) {
                    return tableIndex
                }
                match = match and (match - 1)
            }

            // Only a 0x80 byte (high bit set, bit 1 clear) ends the search; 254 and 0xFF bytes do
            // not.
            val empty = tableControl.inv() shl 6 and tableControl and -0x7f7f7f7f7f7f7f80L
            if (empty != 0L) {
                break
            }
            probeOffset += 8
            // Offsets grow as 8, 16, 24, so the probe start moves by 8, 24, then 48 slots.
            index = index + probeOffset and capacityMask
        }

        var insertIndex = findEmptySlot(h1)
        // Reusing a 254 slot does not lower growthLeft, so it is allowed even when nothing is
        // left. Any other slot forces a rehash first.
        if (growthLeft == 0) {
            val previousControl = ctrl[insertIndex shr 3] shr ((insertIndex and 7) shl 3) and 0xFFL
            if (previousControl != 254L) {
                rehashIfNeeded()
                insertIndex = findEmptySlot(h1)
            }
        }
        size += 1

        val previousControl = ctrl[insertIndex shr 3] shr ((insertIndex and 7) shl 3) and 0xFFL
        val wasEmpty = previousControl == 128L

        growthLeft -= if (wasEmpty) 1 else 0

        ctrl[insertIndex shr 3] =
            ctrl[insertIndex shr 3] and (0xFFL shl ((insertIndex and 7) shl 3)).inv() or
                    (h2.toLong() shl ((insertIndex and 7) shl 3))

        // Indices below 7 are copied to mask + 1 + index, so 8-byte reads near the end see the
        // wrapped bytes. With mask 15, index 2 maps to 18. Other indices map to themselves.
        val mirrorIndex =
            (((insertIndex - 7) and capacityMask) + (capacityMask and 7))
        ctrl[mirrorIndex shr 3] =
            ctrl[mirrorIndex shr 3] and (0xFFL shl ((mirrorIndex and 7) shl 3)).inv() or
                    (h2.toLong() shl ((mirrorIndex and 7) shl 3))

        return insertIndex.inv()
    }

    /*
     * Find the first empty slot in the metadata.
     */
    private fun findEmptySlot(h1: Int): Int {
        var index = h1 and capacityMask

        var probeOffset = 0
        while (true) {
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val tableControl = (ctrl[slot + 1] shl (64 - shift) and (-shift.toLong() shr 63)) or
                    (ctrl[slot] ushr shift)
            // Matches bytes with the high bit set and bit 0 clear, which means both 0x80 and 254.
            val emptyMask = (tableControl and (tableControl.inv() shl 7) and -0x7f7f7f7f7f7f7f80L)

            if (emptyMask != 0L) {
                return index + (emptyMask.countTrailingZeroBits() shr 3) and capacityMask
            }
            probeOffset += 8
            index = index + probeOffset and capacityMask
        }
    }

    /*
     * Allocate a new hash table with at least enough capacity for the current size.
     */
    private fun rehashIfNeeded() {
        if (capacityMask > 8 && size.toULong() * 32UL <= capacityMask.toULong() * 25UL) {
            rehash(HashTableSizing.nextCapacity(capacityMask))
        } else {
            rehash(HashTableSizing.nextCapacity(capacityMask))
        }
    }

    /*
     * Resize the table to [newCapacity] and reinsert the existing entries.
     */
    private fun rehash(newCapacity: Int) {
        val oldControl = ctrl
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = capacityMask

        // allocate recomputes growthLeft from the unchanged size, so the entries about to be
        // reinserted are already counted.
        allocate(newCapacity)

        val newKeys = keys
        val newValues = values

        for (i in 0 until oldCapacity) {
            // A byte below 128 holds an h2 value, which marks a live entry.
            if (oldControl[i shr 3] shr ((i and 7) shl 3) and 0xFFL < 128L) {
                val key = oldKeys[i]
                val hash = -862048943 * key
                val spreadHash = hash xor (hash shl 16)
                // The old keys are distinct, so no key comparison is needed.
                val index = findEmptySlot(spreadHash ushr 7)
                val h2 = spreadHash and 0x7F

                ctrl[index shr 3] =
                    ctrl[index shr 3] and (0xFFL shl ((index and 7) shl 3)).inv() or
                            (h2.toLong() shl ((index and 7) shl 3))

                val mirrorIndex =
                    (((index - 7) and capacityMask) + (capacityMask and 7))
                ctrl[mirrorIndex shr 3] =
                    ctrl[mirrorIndex shr 3] and (0xFFL shl ((mirrorIndex and 7) shl 3)).inv() or
                            (h2.toLong() shl ((mirrorIndex and 7) shl 3))

                newKeys[index] = key
                newValues[index] = oldValues[i]
            }
        }
    }
}
