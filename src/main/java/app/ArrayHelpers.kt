/*
 * Provides shared zero-length arrays, helpers that round a requested capacity up to a fixed size
 * class, and binary searches over the sorted leading part of an int or long array.
 */
package app

@JvmField
val emptyIntArray = IntArray(0)
@JvmField
val emptyLongArray = LongArray(0)
@JvmField
val emptyObjectArray = arrayOfNulls<Any>(0)

fun idealIntArraySize(need: Int): Int = idealByteArraySize(need * 4) / 4
fun idealLongArraySize(need: Int): Int = idealByteArraySize(need * 8) / 8
fun idealByteArraySize(need: Int): Int {
    // The result is the smallest value of the form 2^i - 12 that is at least need, so need 20
    // gives 20 and need 21 gives 52. For the int version, need 6 becomes 24 bytes, which rounds to
    // 52 bytes, or 13 ints.
    for (i in 4..31) if (need <= (1 shl i) - 12) return (1 shl i) - 12
    return need
}

fun objectsEqual(e1: Any?, e2: Any?): Boolean = e1 == e2

/* Like java.util.Arrays#binarySearch(), but without the argument checks,
specialized for ints and a size */
fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        // An unsigned shift halves the sum correctly even if lo + hi overflows into the sign bit.
        val mid = (lo + hi).ushr(1)
        val midValue = array[mid]
        when {
            midValue < value -> lo = mid + 1
            midValue > value -> hi = mid - 1
            else -> return mid
        }
    }

    // When the value is missing, this returns -(insertion point) - 1. Searching [1, 3, 5] for 4
    // ends with lo = 2 and returns -3.
    return lo.inv()
}

/* Like java.util.Arrays#binarySearch(), but without the argument checks,
specialized for longs and a size */
fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        val mid = (lo + hi).ushr(1)
        val midValue = array[mid]
        when {
            midValue < value -> lo = mid + 1
            midValue > value -> hi = mid - 1
            else -> return mid
        }
    }

    return lo.inv()
}
