package o

/**
 * Keeps values sorted by identity hash; hashes[i] always holds the hash of slots[i] for i below
 * size. An object already present is never added twice.
 */
class AnnotationDescriptorImpl<T : Any> {

    var size: Int = 0
        internal set

    val slotArray: Array<WeakSlot<T>?>
        get() = slots
    val hashArray: IntArray
        get() = hashes

    private var hashes: IntArray = IntArray(16)
    private var slots: Array<WeakSlot<T>?> = arrayOfNulls(16)

    fun add(value: T): Boolean {
        // binary search for the slot
        val hash = value.identityHash()
        val index = if (size > 0) {
            val res = find(value, hash)
            if (res >= 0) {
                // Found equal item, ignore
                return false
            }
            res
        } else {
            -1
        }
        // Turns the inverted result from find into a position, e.g. -3 becomes 2; an empty set
        // gives 0.
        val insertIndex = -(index + 1)
        // Insert in sorted order
        val oldArrayStorage = slots
        val oldHashArrayStorage = hashes
        val underlyingArraySize = oldArrayStorage.size
        if (size == underlyingArraySize) {
            // A full array doubles, e.g. 16 to 32, and the copies leave a hole at insertIndex.
            val newArraySize: Int = underlyingArraySize * 2
            val newArray = arrayOfNulls<WeakSlot<T>>(newArraySize)
            val newHashArray = IntArray(newArraySize)
            // resize arrays
            oldArrayStorage.copyInto(newArray, insertIndex + 1, insertIndex, size)
            oldArrayStorage.copyInto(newArray, 0, 0, insertIndex)
            oldHashArrayStorage.copyInto(newHashArray, insertIndex + 1, insertIndex, size)
            oldHashArrayStorage.copyInto(newHashArray, 0, 0, insertIndex)
            slots = newArray
            hashes = newHashArray
        } else {
            // use existing array
            oldArrayStorage.copyInto(oldArrayStorage, insertIndex + 1, insertIndex, size)
            oldHashArrayStorage.copyInto(oldHashArrayStorage, insertIndex + 1, insertIndex, size)
        }
        // insert the item in the hole and the hash in the corresponding hole
        slots[insertIndex] = WeakSlot(value)
        hashes[insertIndex] = hash
        size++
        return true
    }

    private fun find(item: T, hash: Int): Int {
        // perform binary search
        var lo = 0
        var hi = size - 1
        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midValHash = hashes[mid]
            when {
                midValHash < hash -> lo = mid + 1
                midValHash > hash -> hi = mid - 1
                else -> { // hash hit, now check identity (or return hit if found)
                    // Equal hashes need not mean the same object, so neighbours sharing the hash
                    // are checked too.
                    return if (item === slots[mid]?.get()) mid else findSlow(mid, item, hash)
                }
            }
        }
        // not found, return inverted insertion index
        return -(lo + 1)
    }

    /**
     * A slot whose value is gone never matches; when absent, the insert point falls after the run
     * of equal hashes.
     */
    private fun findSlow(index: Int, item: T, hash: Int): Int {
        // search backwards
        var left = index - 1
        while (left > -1) {
            if (hashes[left] != hash) break
            if (slots[left]?.get() === item) return left
            left--
        }
        // search forwards
        var right = index + 1
        while (right < size) {
            if (hashes[right] != hash) break
            if (slots[right]?.get() === item) return right
            right++
        }
        // not found, return inverted insertion index
        return -(right + 1)
    }
}
