/*
 * Maps keys to Int values in an open-addressing hash table whose one-byte control tags are packed
 * eight per Long, so eight slots can be tested at once with word arithmetic. Writes go through
 * find, which either returns the slot already holding the key or claims a new slot, tags it,
 * counts it in size and returns its inverted index. set and put then store the key and value in
 * that slot. growthLeft limits how many empty slots may still be claimed before resize rebuilds
 * the arrays, and erase leaves deleted markers that later inserts can reuse.
 */
package o

class ScatterMap<K> : BaseObjectIntMap<K> {
    /**
     * Counts the empty (0x80) slots that may still be claimed before the table must grow; reusing
     * a deleted slot does not spend it.
     */
    private var growthLeft = 0

    constructor(capacity: Int = 6) : super() {
        if (capacity < 0) {
            throw IllegalArgumentException("Capacity must be a positive value.")
        }
        initCapacity(HashTableSupport.capacityForSize(capacity))
    }

    private fun initCapacity(capacity: Int) {
        // capacityMask also serves as the slot count for the arrays. A nonzero request is raised
        // to at least 7 slots, and zero leaves the key and value arrays empty and uses the shared
        // empty control group.
        capacityMask = if (capacity > 0) maxOf(7, HashTableSupport.normalizeCapacity(capacity)) else 0
        initControl(capacityMask)
        keys = arrayOfNulls(capacityMask)
        values = IntArray(capacityMask)
    }

    private fun initControl(capacity: Int) {
        control = if (capacity == 0) {
            HashTableSupport.emptyGroup
        } else {
            // Makes room for the slots, one sentinel byte and clones of the first slots. For
            // example, capacity 15 gives (30 and 7.inv()) shr 3 = 3 Longs, which is 24 bytes:
            // slots 0 to 14, the sentinel at 15 and copies of slots 0 to 6 at 16 to 22, all
            // starting as 0x80 (empty).
            val n = ((capacity + 15) and 7.inv()) shr 3
            LongArray(n) { 0x80_80_80_80_80_80_80_80uL.toLong() }
        }
        // Sentinel byte right after the last slot
        val sentinelShift = (capacity and 7) shl 3
        // 0xFF has bits 0 and 1 set, so neither find's empty test nor findEmptySlot ever selects
        // the sentinel.
        control[capacity shr 3] = (control[capacity shr 3] and (0xFFL shl sentinelShift).inv()) or
            (0xFFL shl sentinelShift)
        updateGrowthLeft()
    }

    private fun updateGrowthLeft() {
        // Runs after the arrays are rebuilt, so entries already counted in size reduce the budget;
        // resize relies on this instead of charging each moved entry.
        growthLeft = HashTableSupport.loadedCapacity(capacity()) - size
    }

    operator fun set(key: K, value: Int) {
        // When the key is new, find has already tagged the slot and counted it, so only the key
        // and value are stored here.
        var index = find(key)
        if (index < 0) {
            index = index.inv()
        }
        keys[index] = key
        values[index] = value
    }

    /**
     * Returns the replaced value, or defaultValue when the key was newly inserted.
     */
    fun put(key: K, value: Int, defaultValue: Int): Int {
        var previous = defaultValue
        var index = find(key)
        if (index < 0) {
            index = index.inv()
        } else {
            previous = values[index]
        }
        keys[index] = key
        values[index] = value
        return previous
    }

    // Marks the slot and its mirrored copy as deleted
    fun erase(index: Int) {
        // The caller must pass an occupied slot. growthLeft stays unchanged because the 0xFE
        // marker still keeps the slot from counting as empty.
        size--

        val shift = (index and 7) shl 3
        control[index shr 3] =
            (control[index shr 3] and (0xFFL shl shift).inv()) or (0xFEL shl shift)
        // Slots 0 to 6 are also cloned after the sentinel. With capacityMask 15, index 2 gives
        // ((-5) and 15) + 7 = 18, while any index of 7 or more maps to itself and rewrites the
        // same byte.
        val indexInFirstGroup = ((index - 7) and capacityMask) + (capacityMask and 7)
        val firstGroupShift = (indexInFirstGroup and 7) shl 3
        control[indexInFirstGroup shr 3] =
            (control[indexInFirstGroup shr 3] and (0xFFL shl firstGroupShift).inv()) or
                (0xFEL shl firstGroupShift)
        keys[index] = null
    }

    // Returns the slot of the key, or the inverted slot where it was just inserted
    private fun find(key: K): Int {
        // Null keys hash as 0. After the multiply and shift-xor, hash1 (the upper 25 bits) picks
        // the probe start and hash2 (the low 7 bits) becomes the tag stored in a full slot's
        // control byte.
        val hash0 = (key?.hashCode() ?: 0) * -862048943
        val hash = hash0 xor (hash0 shl 16)
        val hash1 = hash ushr 7
        val hash2 = hash and 0x7F
        val mask = capacityMask
        var index = hash1 and mask
        var probeOffset = 0

        while (true) {
            val group = control
            val offset = index shr 3
            val shift = (index and 7) shl 3
            // Eight control bytes starting at index, read across two longs
            val value = ((group[offset + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (group[offset] ushr shift)
            val hash2Long = hash2.toLong()
            // Bytes equal to hash2 become zero in x, and the subtract-and-mask step flags them in
            // their high bit; rare false flags are rejected by the key comparison.
            val x = value xor (hash2Long * 0x01_01_01_01_01_01_01_01L)
            var output = (x - 0x01_01_01_01_01_01_01_01L) and
                x.inv() and
                0x80_80_80_80_80_80_80_80uL.toLong()
            while (output != 0L) {
                // A flagged byte's position is its trailing-zero count divided by 8, added to
                // index and wrapped by the mask.
                val hit = ((output.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[hit] == key) {
                    return hit
                }
                // Clears the lowest flag so the next candidate is checked.
                output = output and (output - 1L)
            }

            // An empty slot in this group means the key is absent
            val empty = (value.inv() shl 6) and value and
                0x80_80_80_80_80_80_80_80uL.toLong()
            if (empty != 0L) {
                // Only 0x80 has bit 7 set and bit 1 clear, so deleted and sentinel bytes never end
                // the search. The new key still goes into the first empty or deleted slot on its
                // probe path.
                var firstIndex = findEmptySlot(hash1)
                // A deleted slot can be reused without budget. An empty slot with growthLeft at 0
                // forces a resize and a new search in the new arrays.
                if (growthLeft == 0 &&
                    ((control[firstIndex shr 3] shr ((firstIndex and 7) shl 3)) and 0xFFL) != 0xFEL
                ) {
                    rehashIfNeeded()
                    firstIndex = findEmptySlot(hash1)
                }

                size++
                val slotOffset = firstIndex shr 3
                val slotShift = (firstIndex and 7) shl 3
                // Only taking a truly empty slot spends growthLeft.
                growthLeft -= if (((control[slotOffset] shr slotShift) and 0xFFL) == 0x80L) 1 else 0
                control[slotOffset] =
                    (hash2Long shl slotShift) or (control[slotOffset] and (0xFFL shl slotShift).inv())
                val mirroredMask = capacityMask
                // Keeps the cloned copy of slots 0 to 6 in step, as erase does.
                val mirroredIndex = ((firstIndex - 7) and mirroredMask) + (mirroredMask and 7)
                val mirroredShift = (mirroredIndex and 7) shl 3
                control[mirroredIndex shr 3] =
                    ((0xFFL shl mirroredShift).inv() and control[mirroredIndex shr 3]) or
                        (hash2Long shl mirroredShift)
                // Inverted so callers can tell a new slot (negative) from a found one.
                return firstIndex.inv()
            }
            // Offsets grow by 8, 16, 24 and so on, so each later group starts further from the
            // last.
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    // First empty or deleted slot on the probe sequence of hash1
    private fun findEmptySlot(hash1: Int): Int {
        val mask = capacityMask
        var index = hash1 and mask
        var probeOffset = 0
        while (true) {
            val group = control
            val offset = index shr 3
            val shift = (index and 7) shl 3
            val bitmask = ((group[offset + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or
                (group[offset] ushr shift)
            // A byte with bit 7 set and bit 0 clear matches 0x80 and 0xFE but not the 0xFF
            // sentinel.
            val empty = bitmask and (bitmask.inv() shl 7) and
                0x80_80_80_80_80_80_80_80uL.toLong()
            if (empty != 0L) {
                return (index + (empty.countTrailingZeroBits() shr 3)) and mask
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    private fun rehashIfNeeded() {
        // The products are taken as ULong so size * 32 cannot overflow Int.
        if (capacityMask > 8 &&
            size.toULong() * 32uL <= capacityMask.toULong() * 25uL
        ) {
            resize(HashTableSupport.nextCapacity(capacityMask))
        } else {
            resize(HashTableSupport.nextCapacity(capacityMask))
        }
    }

    private fun resize(capacity: Int) {
        val previousControl = control
        val previousKeys = keys
        val previousValues = values
        val previousCapacity = capacityMask

        initCapacity(capacity)

        val newControl = control
        val newKeys = keys
        val newValues = values

        // size is not changed, because the same entries move over and initCapacity has already
        // charged them against growthLeft.
        for (i in 0 until previousCapacity) {
            // Control bytes below 0x80 mark full slots. Empty, deleted and sentinel bytes are
            // skipped, so deleted markers are dropped by the rebuild.
            if (((previousControl[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 0x80L) {
                val previousKey = previousKeys[i]
                // Recomputed exactly as in find, so each entry lands on the probe path that find
                // will later search.
                val previousHash =
                    ((previousKey?.hashCode() ?: 0) * -862048943).let { it xor (it shl 16) }
                val hash1 = previousHash ushr 7
                val hash2 = (previousHash and 0x7F).toLong()

                val index = findEmptySlot(hash1)
                val shift = (index and 7) shl 3
                newControl[index shr 3] =
                    (newControl[index shr 3] and (0xFFL shl shift).inv()) or (hash2 shl shift)
                val mirroredIndex = ((index - 7) and capacityMask) + (capacityMask and 7)
                val mirroredShift = (mirroredIndex and 7) shl 3
                newControl[mirroredIndex shr 3] =
                    (newControl[mirroredIndex shr 3] and (0xFFL shl mirroredShift).inv()) or
                        (hash2 shl mirroredShift)
                newKeys[index] = previousKey

                newValues[index] = previousValues[i]
            }
        }
    }
}
