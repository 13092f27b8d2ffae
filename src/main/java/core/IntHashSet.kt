package core

public class IntHashSet(capacity: Int = 6) : BaseIntSet() {
    private var growthLeft = 0

    init {
        if (capacity < 0) {
            throw IllegalArgumentException("Capacity must be a positive value.".toString())
        }
        allocate(HashTables.unloadedCapacity(capacity))
    }

    private fun allocate(capacity: Int) {
        this.capacity = if (capacity > 0) {
            // Any nonzero capacity becomes at least 7 slots.
            maxOf(7, HashTables.normalizeCapacity(capacity))
        } else {
            0
        }
        initMetadata(this.capacity)
        elements = IntArray(this.capacity)
    }

    /**
     * Initialize the metadata vector and the growthLeft field.
     *
     * The metadata vector is initialized to have "empty" flags in all of its "slots" and then
     * the byte after the last slot is set to a sentinel that serves to terminate iteration.
     */
    private fun initMetadata(size: Int) {
        // Holds at least one byte per slot plus the sentinel byte; 7 slots take 2 longs.
        metadata = if (size == 0) {
            HashTables.emptyGroup
        } else {
            // Every slot byte starts out as 0x80 ("empty")
            LongArray(((size + 15) and 7.inv()) shr 3).also { it.fill(-9187201950435737472L) }
        }
        val bitsAfterEnd = size and 7 shl 3 // (size % 8) * 8
        // The sentinel sits at byte index size: for 7 slots, the top byte of long 0.
        metadata[size shr 3] = (metadata[size shr 3] and (0xffL shl bitsAfterEnd).inv()) or
                (0xffL shl bitsAfterEnd)
        updateGrowthLeft()
    }

    /**
     * Updates growth left to how many elements we can add before we have to allocate more storage.
     */
    private fun updateGrowthLeft() {
        // The budget counts against the loaded capacity, not the slot count.
        growthLeft = HashTables.loadedCapacity(currentCapacity()) - elementCount
    }
}
