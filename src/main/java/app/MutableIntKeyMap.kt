/*
 * Maps Int keys to values in an open-addressing table whose one-byte-per-slot control metadata is
 * packed eight to a Long. A control byte is 0x80 for empty, 255 for the end sentinel, 254 for a
 * slot that can be reused without using growth, or a 7-bit hash fragment for a full slot. put goes
 * through findSlot, which scans eight control bytes at a time for a matching fragment. When the
 * key is absent, findSlot claims a slot found by findEmptySlot and rehashes into a larger table
 * once growthLeft runs out. allocate replaces control, keys, values and capacityMask together.
 */
package app

import kotlin.math.max

// Every control byte with its high bit set (0x8080808080808080).
private const val HIGH_BITS = -0x7f7f7f7f7f7f7f80L

class MutableIntKeyMap<V>(initialCapacity: Int = 6) : IntKeyMap<V>() {
    /**
     * Counts how many more empty slots can be filled before a rehash; filling a slot marked 254
     * does not reduce it.
     */
    private var growthLeft = 0

    init {
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocate(TableCapacity.unloadedCapacity(initialCapacity))
    }

    private fun allocate(capacity: Int) {
        val max: Int
        if (capacity > 0) {
            // Any nonzero table gets at least 7 slots.
            max = max(7, TableCapacity.normalizeCapacity(capacity))
        } else {
            max = 0
        }
        // capacityMask holds the capacity itself and is used directly as the bit mask that wraps
        // probe indices.
        capacityMask = max
        initControl(max)
        keys = IntArray(max)
        values = arrayOfNulls(max)
    }

    private fun initControl(capacity: Int) {
        val newControl: LongArray
        if (capacity == 0) {
            newControl = TableCapacity.EMPTY_GROUP
        } else {
            // One control byte per slot, plus the sentinel and a copy of the first group after it,
            // rounded up to whole Longs. Capacity 7 gives (22 and ~7) shr 3 = 2 Longs, or 16
            // bytes, and every byte starts as 0x80.
            newControl = LongArray(((capacity + 15) and 7.inv()) shr 3)
            newControl.fill(-9187201950435737472L)
        }
        control = newControl
        val control = this.control
        // Mark the sentinel byte that ends the table.
        val index = capacity shr 3
        val word = control[index]
        // For capacity 7 the sentinel lands in word 0 at shift 56, the top byte, which is cleared
        // and then set to 255.
        val sentinel = 255L shl ((capacity and 7) shl 3)
        control[index] = (word and sentinel.inv()) or sentinel
        computeGrowthLeft()
    }

    private fun computeGrowthLeft() {
        growthLeft = TableCapacity.loadedCapacity(capacity) - size
    }

    fun put(key: Int, value: V) {
        // A key already present keeps its slot and only its value is replaced; a new key has its
        // slot claimed inside findSlot before these writes.
        val index = findSlot(key)
        keys[index] = key
        values[index] = value
    }

    // Returns the slot holding key, or claims a free slot for it.
    private fun findSlot(key: Int): Int {
        // h1 (the hash without its low 7 bits) picks where probing starts, and h2 (the low 7 bits)
        // is the fragment stored in the control byte.
        val scrambled = -862048943 * key
        val hash = scrambled xor (scrambled shl 16)
        val h1 = hash ushr 7
        val mask = capacityMask
        var index = h1 and mask
        var step = 0
        while (true) {
            val control = this.control
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val word = control[slot]
            // Reads the eight control bytes starting at index even across a word boundary. For
            // example, index 10 takes word 1 shifted right by 16, with the next word's low bytes
            // filling the top. The sign mask zeroes the second part when shift is 0, because a JVM
            // Long shift by 64 acts as a shift by 0.
            val group = ((control[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or (word ushr shift)
            val h2 = (hash and 0x7f).toLong()
            val match = group xor (h2 * 72340172838076673L)
            // Bytes equal to h2 become zero after the XOR, and this step sets their high bit. It
            // can also flag a neighbouring byte, which the key comparison below then rejects.
            var bits = (match - 72340172838076673L) and match.inv() and HIGH_BITS
            while (bits != 0L) {
                val candidate = ((bits.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[candidate] == key) {
                    return candidate
                }
                bits = bits and (bits - 1L)
            }
            // The group holds an empty slot, so the key is absent.
            if (((group.inv() shl 6) and group and HIGH_BITS) != 0L) {
                // The test above counts only 0x80 bytes, since 254 and 255 have bit 1 set. The new
                // key goes to the first empty or 254 slot along the probe from h1, which may lie
                // before this group.
                var target = findEmptySlot(h1)
                // With no growth left, a rehash is needed unless the chosen slot is 254;
                // afterwards the target is searched again in the new table.
                if (growthLeft == 0 && ((this.control[target shr 3] shr ((target and 7) shl 3)) and 0xffL) != 254L) {
                    rehashIfNeeded()
                    target = findEmptySlot(h1)
                }
                size++
                val left = growthLeft
                val currentControl = this.control
                val targetSlot = target shr 3
                val targetWord = currentControl[targetSlot]
                val targetShift = (target and 7) shl 3
                // growthLeft drops only when an empty 0x80 slot is used.
                growthLeft = left - (if (((targetWord shr targetShift) and 0xffL) == 128L) 1 else 0)
                val updatedControl = this.control
                updatedControl[targetSlot] = (updatedControl[targetSlot] and (255L shl targetShift).inv()) or (h2 shl targetShift)
                val cap = capacityMask
                // Mirrors the control byte past the sentinel so wrapped group reads see it. With
                // capacity 15, target 2 gives 11 + 7 = 18, which is 15 + 1 + 2. Target 10 gives 3
                // + 7 = 10, which rewrites the same byte.
                val cloned = ((target - 7) and cap) + (cap and 7)
                val clonedSlot = cloned shr 3
                val clonedShift = (cloned and 7) shl 3
                updatedControl[clonedSlot] = ((255L shl clonedShift).inv() and updatedControl[clonedSlot]) or (h2 shl clonedShift)
                return target
            }
            step += 8
            // The step grows by 8 each round (8, 16, 24 and so on), so later probes jump further.
            index = (index + step) and mask
        }
    }

    private fun findEmptySlot(hash1: Int): Int {
        val mask = capacityMask
        var index = hash1 and mask
        var step = 0
        while (true) {
            val control = this.control
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val word = control[slot]
            val group = ((control[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or (word ushr shift)
            // Keeps bytes with the high bit set and bit 0 clear: 0x80 and 254 qualify, while the
            // 255 sentinel does not.
            val emptyOrDeleted = group and (group.inv() shl 7) and HIGH_BITS
            if (emptyOrDeleted != 0L) {
                return (index + (emptyOrDeleted.countTrailingZeroBits() shr 3)) and mask
            }
            step += 8
            index = (index + step) and mask
        }
    }

    /**
     * Grows the table to TableCapacity.nextCapacity of the current capacity.
     */
    private fun rehashIfNeeded() {
        val newCapacity = if (capacityMask > 8 &&
            size.toLong().toULong() * 32UL <= capacityMask.toLong().toULong() * 25UL
        ) {
            TableCapacity.nextCapacity(capacityMask)
        } else {
            TableCapacity.nextCapacity(capacityMask)
        }
        rehash(newCapacity)
    }

    private fun rehash(newCapacity: Int) {
        val previousControl = this.control
        val previousKeys = keys
        val previousValues = this.values
        val previousCapacity = capacityMask
        // allocate swaps in fresh empty arrays and recomputes growthLeft from the unchanged size,
        // which already counts every entry about to be copied.
        allocate(newCapacity)
        val newKeys = keys
        val newValues = this.values
        for (i in 0 until previousCapacity) {
            // Only full slots have a control byte below 0x80.
            if (((previousControl[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L) {
                val key = previousKeys[i]
                val scrambled = -862048943 * key
                val hash = scrambled xor (scrambled shl 16)
                // Keys in the old table are distinct, so each goes to the first free slot without
                // findSlot's key search. Its control byte and the mirrored copy are written as in
                // findSlot.
                val target = findEmptySlot(hash ushr 7)
                val h2 = (hash and 0x7f).toLong()
                val currentControl = this.control
                val targetSlot = target shr 3
                val targetShift = (target and 7) shl 3
                currentControl[targetSlot] = (currentControl[targetSlot] and (255L shl targetShift).inv()) or (h2 shl targetShift)
                val cap = capacityMask
                val cloned = ((target - 7) and cap) + (cap and 7)
                val clonedSlot = cloned shr 3
                val clonedShift = (cloned and 7) shl 3
                currentControl[clonedSlot] = ((255L shl clonedShift).inv() and currentControl[clonedSlot]) or (h2 shl clonedShift)
                newKeys[target] = key
                newValues[target] = previousValues[i]
            }
        }
    }
}
