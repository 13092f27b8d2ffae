/*
 * Keeps three arrays in step: values and handles are parallel heap arrays, and handleIndex maps
 * each live handle to its heap slot, so every swap updates all three. A freed handle's entry
 * stores the next free handle, which forms a free list headed by freeHead.
 */
package o

/**
 * Min-heap of ints. [add] returns a stable handle that can later be passed to [remove].
 */
class IndexedIntHeap {

    private var values = IntArray(16)
    private var handles = IntArray(16)
    // Maps a handle to its heap position; unused slots form a free list of handles.
    private var handleIndex = IntArray(16) { i -> i + 1 }
    private var size = 0
    private var freeHead = 0

    /**
     * Returns the minimum without removing it, or default when the heap is empty.
     */
    fun topOr(default: Int): Int = if (size > 0) values[0] else default

    fun add(value: Int): Int {
        ensureValueCapacity(size + 1)
        val index = size++
        val handle = allocateHandle()
        values[index] = value
        handles[index] = handle
        handleIndex[handle] = index
        siftUp(index)
        return handle
    }

    fun remove(handle: Int) {
        val index = handleIndex[handle]
        // Moves the last element into the vacated slot, where it may be smaller or larger than its
        // neighbours, so both sifts follow.
        swap(index, size - 1)
        size--
        siftUp(index)
        siftDown(index)
        releaseHandle(handle)
    }

    private fun siftUp(start: Int) {
        var index = start
        val value = values[index]
        while (index > 0) {
            // Gives the parent of a 0-based slot: slots 1 and 2 both give ((i+1)>>1)-1 = 0.
            val parent = ((index + 1) shr 1) - 1
            if (values[parent] <= value) return
            swap(parent, index)
            index = parent
        }
    }

    private fun siftDown(start: Int) {
        var index = start
        // Only slots below size/2 have a left child; with size 5, only slots 0 and 1 are checked.
        while (index < size shr 1) {
            var child = ((index + 1) shl 1) - 1
            val right = child + 1
            if (right < size) {
                val rightValue = values[right]
                if (rightValue < values[child]) {
                    // If the right child is the smaller one but is not below the current value,
                    // the heap already holds here.
                    if (rightValue < values[index]) {
                        child = right
                    } else return
                }
            }
            if (values[child] < values[index]) {
                swap(child, index)
                index = child
            } else return
        }
    }

    private fun swap(a: Int, b: Int) {
        val value = values[a]
        values[a] = values[b]
        values[b] = value
        val handle = handles[a]
        handles[a] = handles[b]
        handles[b] = handle
        handleIndex[handles[a]] = a
        handleIndex[handles[b]] = b
    }

    private fun ensureValueCapacity(required: Int) {
        val capacity = values.size
        if (required <= capacity) return
        val next = capacity * 2
        val newValues = IntArray(next)
        val newHandles = IntArray(next)
        values.copyInto(newValues)
        handles.copyInto(newHandles)
        values = newValues
        handles = newHandles
    }

    private fun allocateHandle(): Int {
        val capacity = handleIndex.size
        if (freeHead >= capacity) {
            val next = capacity * 2
            // New slots hold i+1, so the free list continues past the old end; freeHead equals the
            // old capacity, which becomes the next handle.
            val newHandles = IntArray(next) { i -> i + 1 }
            handleIndex.copyInto(newHandles)
            handleIndex = newHandles
        }
        val handle = freeHead
        freeHead = handleIndex[handle]
        return handle
    }

    private fun releaseHandle(handle: Int) {
        handleIndex[handle] = freeHead
        freeHead = handle
    }
}
