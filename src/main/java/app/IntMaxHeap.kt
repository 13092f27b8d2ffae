package app

/**
 * A max-heap of ints.
 */
class IntMaxHeap(
    private val heap: MutableList<Int> = ArrayList()
) {
    /**
     * Adds a number to the max heap.
     * If the number equals the current maximum or the last stored element, it is ignored.
     *
     * @param number The number to add to the heap
     */
    fun insert(number: Int) {
        // Early exit conditions for common duplicate cases
        if (heap.isNotEmpty() && (heap[0] == number || heap[heap.size - 1] == number)) {
            // Only the root and last slot are checked, so an equal value stored elsewhere is still
            // added; pop removes every copy.
            return
        }

        var curr = heap.size
        heap.add(number)

        // Bubble up from the insertion point
        while (curr > 0) {
            // Same as (curr - 1) / 2; e.g. curr 4 gives 5 ushr 1 = 2, minus 1, so parent 1.
            val parent = (curr + 1).ushr(1) - 1
            val parentValue = heap[parent]

            if (number > parentValue) {
                // Parents shift down into the hole; number is written once, at its final slot.
                heap[curr] = parentValue
                curr = parent
            } else {
                break
            }
        }

        heap[curr] = number
    }

    /**
     * Checks if the heap is not empty.
     *
     * @return {@code true} if the heap is not empty, {@code false} otherwise
     */
    fun isNotEmpty(): Boolean = heap.isNotEmpty()

    /**
     * Gets the maximum number in the heap without removing it.
     *
     * @return The maximum number in the heap
     * @throws NoSuchElementException if the heap is empty
     */
    fun peek(): Int = heap.first()

    /**
     * Removes and returns the maximum number from the heap.
     * It also removes all duplicates of that number.
     * Fails with "Set is empty" if the heap is empty.
     *
     * @return The maximum number from the max heap
     */
    fun pop(): Int {
        if (heap.size <= 0) {
            Errors.fail("Set is empty")
        }

        val result = heap[0]

        // Remove the maximum and all of its duplicates
        while (heap.isNotEmpty() && heap[0] == result) {
            // Moving the last element to the root keeps the list dense; with one element this
            // empties the heap.
            heap[0] = heap.last()
            heap.removeAt(heap.size - 1)
            val size = heap.size
            // Only indices below size / 2 have a left child; e.g. size 5 gives 2, so indices 0 and
            // 1 sift.
            val heapLifyUntil = heap.size ushr 1

            // Bubble down with binary heap indexing
            var curr = 0
            while (curr < heapLifyUntil) {
                val currValue = heap[curr]

                val rightChildIndex = (curr + 1) * 2
                val leftChildIndex = rightChildIndex - 1
                val leftChildValue = heap[leftChildIndex]

                if (rightChildIndex < size) {
                    val rightChildValue = heap[rightChildIndex]

                    // On a tie the left child is used.
                    if (rightChildValue > leftChildValue) {
                        if (rightChildValue > currValue) {
                            heap[curr] = rightChildValue
                            heap[rightChildIndex] = currValue
                            curr = rightChildIndex
                            continue
                        } else {
                            break
                        }
                    }
                }

                if (leftChildValue > currValue) {
                    heap[curr] = leftChildValue
                    heap[leftChildIndex] = currValue
                    curr = leftChildIndex
                } else {
                    break
                }
            }
        }

        return result
    }
}
