package o

/** Returns the number of trailing 0-bits in the value, or -1 if the value is zero. */
fun Long.trailingZeros(): Int {
    return this.countTrailingZeros()
}

/**
 * Searches the specified array of ints for the specified value using the
 * binary search algorithm. The array must be sorted in ascending order.
 * @param array an array of ints
 * @param key value to be searched for
 * @return index of the key, or -(insertion point) - 1 if it is not present
 */
fun binarySearch(array: IntArray, key: Int): Int {
    var low = 0
    var high = array.size - 1
    while (low <= high) {
        // The unsigned shift keeps mid non-negative even if low + high overflows Int.
        val mid = (low + high).ushr(1)
        val midValue = array[mid]
        if (key > midValue) {
            low = mid + 1
        } else if (key < midValue) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // For [1, 3, 5] and key 4 this gives -3; an empty array gives -1.
    return -(low + 1)  // key not found.
}

private fun Long.countTrailingZeros(): Int {
    var x = this
    // Checks 32, 16, 8, then 4 low bits; 256 adds 8 and returns 8.
    var n = 32
    if ((x and 0xffffffffL) == 0L) {
        x = x shr 32
    } else {
        n = 0
    }
    if ((x and 0xffffL) == 0L) {
        n += 16
        x = x shr 16
    }
    if ((x and 0xffL) == 0L) {
        n += 8
        x = x shr 8
    }
    if ((x and 0xfL) == 0L) {
        n += 4
        x = x shr 4
    }
    // at most three zero bits remain below the lowest set bit
    if ((x and 1L) != 0L) {
        return n
    }
    if ((x and 2L) != 0L) {
        return n + 1
    }
    if ((x and 4L) != 0L) {
        return n + 2
    }
    if ((x and 8L) != 0L) {
        return n + 3
    }
    // Reached only for zero.
    return -1
}
