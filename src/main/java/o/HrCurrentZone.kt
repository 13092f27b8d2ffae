/*
 * Keeps a duplicate-free list of longs in insertion order inside an array that grows on demand.
 * count marks how much of the array is live, and lookups and removals scan that prefix linearly.
 */
package o

class HrCurrentZone {
    private var values: LongArray
    private var count = 0
    fun add(value: Long): Boolean {
        return if (!contains(value)) {
            set(count, value)
            true
        } else {
            false
        }
    }

    operator fun set(index: Int, value: Long) {
        if (index >= values.size) {
            val temp = values
            // Grows to the larger of index + 1 and double the size: from 2 slots, set(2) gives 4,
            // and set(10) on 4 slots gives 11.
            values = LongArray((index + 1).coerceAtLeast(values.size * 2))
            System.arraycopy(temp, 0, values, 0, temp.size)
        }
        values[index] = value
        // Setting past count extends it, so any skipped slots count as entries holding 0.
        if (index >= count) {
            count = index + 1
        }
    }

    operator fun contains(value: Long): Boolean {
        for (i in 0 until count) {
            if (values[i] == value) {
                return true
            }
        }
        return false
    }

    fun containsAndRemove(value: Long): Boolean {
        for (i in 0 until count) {
            if (value == valueAt(i)) {
                removeAt(i)
                return true
            }
        }
        return false
    }

    fun removeAt(index: Int): Boolean {
        if (index < count) {
            // Shifts later entries left by one to keep their order; the old last slot keeps a
            // stale value beyond count.
            for (i in index until count - 1) {
                values[i] = values[i + 1]
            }
            --count
            return true
        }
        return false
    }

    fun isEmpty(): Boolean {
        return count == 0
    }

    fun size(): Int {
        return count
    }

    fun valueAt(index: Int): Long {
        return EntryId.of(values[index])
    }

    fun removeValue(value: Long): Boolean {
        return containsAndRemove(value)
    }

    fun addValue(value: Long): Boolean {
        return add(value)
    }

    fun clear() {
        // Resets only count; the capacity and old values stay until later adds overwrite them.
        count = 0
    }

    init {
        values = LongArray(2)
    }
}
