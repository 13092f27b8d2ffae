@file:JvmName("ContentRangeSearch")

package o

/**
 * Binary search for the range containing an integer coordinate value (start inclusive, end exclusive).
 * Returns -(insertion point + 1) if no range contains it.
 */
fun findIntIndex(ranges: List<ContentRange>, value: Int): Int {
    // Ranges must be sorted and non-overlapping; an empty list returns -1 at once.
    var low = 0
    var high = ranges.lastIndex

    while (low <= high) {
        // ushr keeps the midpoint right even if low + high overflows Int.
        val mid = (low + high) ushr 1
        val range = ranges[mid]

        val comparison = when {
            value < range.startInt() -> 1       // Current range is after value
            // Ends are exclusive, so a value equal to end belongs to the next range.
            value >= range.endInt() -> -1       // Current range is before value
            else -> 0                           // Found the matching range
        }

        when {
            comparison < 0 -> low = mid + 1
            comparison > 0 -> high = mid - 1
            else -> return mid
        }
    }
    // Example: [0,10), [10,20), [30,40) with 25 gives -3, i.e. insertion point 2.
    return -(low + 1) // Not found
}

/**
 * Binary search for the range containing a float coordinate value (start inclusive, end exclusive).
 * Returns -(insertion point + 1) if no range contains it.
 */
fun findFloatIndex(ranges: List<ContentRange>, value: Float): Int {
    // Same search over the float bounds, with the same ordering rule.
    var low = 0
    var high = ranges.lastIndex

    while (low <= high) {
        val mid = (low + high) ushr 1
        val range = ranges[mid]

        val comparison = when {
            value < range.startFloat() -> 1     // Current range is after value
            value >= range.endFloat() -> -1     // Current range is before value
            else -> 0                            // Found the matching range
        }

        when {
            comparison < 0 -> low = mid + 1
            comparison > 0 -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1) // Not found
}

/**
 * Binary search for the range containing a secondary coordinate value (start inclusive, end exclusive).
 * Returns -(insertion point + 1) if no range contains it.
 */
fun findSecondaryIndex(ranges: List<ContentRange>, value: Int): Int {
    // Same search over the secondary bounds, which must be ordered the same way.
    var low = 0
    var high = ranges.lastIndex

    while (low <= high) {
        val mid = (low + high) ushr 1
        val range = ranges[mid]

        val comparison = when {
            value < range.startSecondary() -> 1     // Current range is after value
            value >= range.endSecondary() -> -1     // Current range is before value
            else -> 0                                // Found the matching range
        }

        when {
            comparison < 0 -> low = mid + 1
            comparison > 0 -> high = mid - 1
            else -> return mid
        }
    }
    return -(low + 1) // Not found
}
