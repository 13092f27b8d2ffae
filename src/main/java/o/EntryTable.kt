/*
 * Stores fixed-size records in a flat IntArray, five ints per record, and reads or writes each
 * field by record index i at offset i * 5. The second int packs flag bits 30 to 26 above a 26-bit
 * count. Each public function forwards to a private implementation that does the indexing and
 * masking. The endWithCount functions add the number of set high flags to the data field. The
 * search helpers locate PositionMarker entries in a list sorted by position, where negative
 * positions are shifted by an offset before comparing.
 */
package o

// Each record takes five ints: key, flags and count, next, parent, data.
private const val BIT_MASK_30 = 0x40000000
private const val BIT_MASK_29 = 0x20000000
private const val BIT_MASK_28 = 0x10000000
private const val BIT_MASK_27 = 0x8000000
private const val BIT_MASK_26 = 0x4000000
/**
 * Low 26 bits of the flags int; the five flag masks above sit just over it, so count and flags
 * never overlap.
 */
private const val COUNT_MASK = 0x3ffffff

fun insertionPoint(list: ArrayList<PositionMarker>, key: Int, offset: Int): Int =
    insertionPointImpl(list, key, offset)

fun setDataAt(table: IntArray, i: Int, value: Int) = setDataAtImpl(table, i, value)

fun hasBits27Or26(table: IntArray, i: Int): Boolean =
    hasBits27Or26Impl(table, i)

fun parentAt(table: IntArray, i: Int): Int =
    parentAtImpl(table, i)

fun hasBit30(table: IntArray, i: Int): Boolean =
    hasBit30Impl(table, i)

fun binarySearch(list: ArrayList<PositionMarker>, key: Int, offset: Int): Int =
    binarySearchImpl(list, key, offset)

fun endWithCount29(table: IntArray, i: Int): Int =
    endWithCount29Impl(table, i)

fun countAt(table: IntArray, i: Int): Int =
    countAtImpl(table, i)

fun keyAt(table: IntArray, i: Int): Int =
    keyAtImpl(table, i)

fun flagsAt(table: IntArray, i: Int): Int =
    flagsAtImpl(table, i)

fun setCount(table: IntArray, i: Int, value: Int) =
    setCountImpl(table, i, value)

fun hasBit27(table: IntArray, i: Int): Boolean =
    hasBit27Impl(table, i)

fun levelOf(value: Int): Int =
    levelOfImpl(value)

fun dataAtRaw(table: IntArray, i: Int): Int =
    dataAtRawImpl(table, i)

fun findElement(
    list: ArrayList<PositionMarker>,
    key: Int,
    offset: Int
): PositionMarker? =
    findElementImpl(list, key, offset)

fun setParentAt(table: IntArray, i: Int, value: Int) =
    setParentAtImpl(table, i, value)

fun setBit26(table: IntArray, i: Int, z: Boolean) =
    setBit26Impl(table, i, z)

fun hasBit28(table: IntArray, i: Int): Boolean =
    hasBit28Impl(table, i)

fun hasBit29(table: IntArray, i: Int): Boolean =
    hasBit29Impl(table, i)

fun endWithCount28(table: IntArray, i: Int): Int =
    endWithCount28Impl(table, i)

fun endWithCount30(table: IntArray, i: Int): Int =
    endWithCount30Impl(table, i)

fun nextAt(table: IntArray, i: Int): Int =
    nextAtImpl(table, i)

fun setNextAt(table: IntArray, i: Int, value: Int) =
    setNextAtImpl(table, i, value)

fun setRecord(
    table: IntArray,
    i: Int,
    key: Int,
    flagA: Boolean,
    flagB: Boolean,
    flagC: Boolean,
    next: Int,
    data: Int
) = writeRecordImpl(table, i, key, flagA, flagB, flagC, next, data)

fun setBit27(table: IntArray, i: Int, z: Boolean) =
    setBit27Impl(table, i, z)

fun hasBit26(table: IntArray, i: Int): Boolean =
    hasBit26Impl(table, i)

fun dataAt(table: IntArray, i: Int): Int =
    dataAtImpl(table, i)

private fun flagsAtImpl(table: IntArray, i: Int): Int = table[(i * 5) + 1]

private fun keyAtImpl(table: IntArray, i: Int): Int = table[i * 5]

private fun hasBit30Impl(table: IntArray, i: Int): Boolean = (table[(i * 5) + 1] and BIT_MASK_30) != 0

private fun hasBit29Impl(table: IntArray, i: Int): Boolean = (table[(i * 5) + 1] and BIT_MASK_29) != 0

private fun hasBit28Impl(table: IntArray, i: Int): Boolean = (table[(i * 5) + 1] and BIT_MASK_28) != 0

private fun hasBit27Impl(table: IntArray, i: Int): Boolean = (table[(i * 5) + 1] and BIT_MASK_27) != 0

private fun hasBit26Impl(table: IntArray, i: Int): Boolean = (table[(i * 5) + 1] and BIT_MASK_26) != 0

/**
 * True if either bit 27 or bit 26 is set, tested with one combined mask.
 */
private fun hasBits27Or26Impl(table: IntArray, i: Int): Boolean = (table[(i * 5) + 1] and (BIT_MASK_27 or BIT_MASK_26)) != 0

private fun setBit27Impl(table: IntArray, i: Int, z: Boolean) {
    val offset = (i * 5) + 1
    if (z) {
        table[offset] = table[offset] or BIT_MASK_27
    } else {
        // Clearing ANDs with the inverted mask, so every other flag bit and the count keep their
        // values.
        table[offset] = table[offset] and BIT_MASK_27.inv()
    }
}

private fun setBit26Impl(table: IntArray, i: Int, z: Boolean) {
    val offset = (i * 5) + 1
    if (z) {
        table[offset] = table[offset] or BIT_MASK_26
    } else {
        table[offset] = table[offset] and BIT_MASK_26.inv()
    }
}

private fun countAtImpl(table: IntArray, i: Int): Int = (table[(i * 5) + 1]) and COUNT_MASK

private fun setCountImpl(table: IntArray, i: Int, value: Int) {
    // The count must fit in 26 bits; COUNT_MASK itself is also rejected, so the largest accepted
    // count is 0x3fffffe.
    RuntimeChecks.runtimeCheck(value >= 0 && value < COUNT_MASK)
    val offset = (i * 5) + 1
    // Replaces only the low 26 bits and keeps the flag bits; e.g. flags 0x40000005 with value 9
    // becomes 0x40000009.
    table[offset] = value or (table[offset] and COUNT_MASK.inv())
}

private fun endWithCount29Impl(table: IntArray, i: Int): Int {
    val i2 = i * 5
    // An index at or past the end of the table returns table.size as an end marker instead of
    // reading past the array.
    return if (i2 >= table.size) {
        table.size
    } else {
        // Shifting by 29 leaves bits 30 and 29, so levelOf counts how many are set; with both set
        // and data 10 the result is 12.
        table[i2 + 4] + levelOf(table[i2 + 1] shr 29)
    }
}

private fun endWithCount28Impl(table: IntArray, i: Int): Int {
    val i2 = i * 5
    // Shifting by 28 leaves bits 30, 29 and 28, so up to three set flags are added to data.
    return table[i2 + 4] + levelOf(table[i2 + 1] shr 28)
}

private fun endWithCount30Impl(table: IntArray, i: Int): Int {
    val i2 = i * 5
    // Shifting by 30 leaves only bit 30, adding 0 or 1 to data; unlike endWithCount29, this and
    // endWithCount28 do no bounds check.
    return table[i2 + 4] + levelOf(table[i2 + 1] shr 30)
}

private fun nextAtImpl(table: IntArray, i: Int): Int = table[(i * 5) + 2]

private fun setNextAtImpl(table: IntArray, i: Int, value: Int) {
    table[(i * 5) + 2] = value
}

private fun parentAtImpl(table: IntArray, i: Int): Int = table[(i * 5) + 3]

private fun setParentAtImpl(table: IntArray, i: Int, value: Int) {
    // A parent index must not be negative.
    RuntimeChecks.runtimeCheck(value >= 0)
    table[(i * 5) + 3] = value
}

private fun dataAtImpl(table: IntArray, i: Int): Int = table[(i * 5) + 4]

/**
 * Reads the same slot as dataAtImpl.
 */
private fun dataAtRawImpl(table: IntArray, i: Int): Int = table[(i * 5) + 4]

private fun setDataAtImpl(table: IntArray, i: Int, value: Int) {
    table[(i * 5) + 4] = value
}

private fun writeRecordImpl(
    table: IntArray,
    i: Int,
    key: Int,
    flagA: Boolean,
    flagB: Boolean,
    flagC: Boolean,
    next: Int,
    data: Int
){
    // Only bits 30, 29 and 28 can be set here, so a new record starts with count zero and bits 27
    // and 26 clear.
    val mergedFlags = 0 or (if (flagA) BIT_MASK_30 else 0) or (if (flagB) BIT_MASK_29 else 0) or (if (flagC) BIT_MASK_28 else 0)
    val offset = i * 5
    table[offset] = key
    table[offset + 1] = mergedFlags
    table[offset + 2] = next
    // The parent is reset to 0 for every new record.
    table[offset + 3] = 0
    table[offset + 4] = data
}

private fun findElementImpl(
    list: ArrayList<PositionMarker>,
    key: Int,
    offset: Int
): PositionMarker? {
    val index = binarySearch(list, key, offset)
    // A negative search result means no marker has that position, which gives null.
    return if (index >= 0) list[index] else null
}

private fun binarySearchImpl(list: ArrayList<PositionMarker>, key: Int, offset: Int): Int {
    var high = list.size - 1
    var low = 0
    while (low <= high) {
        // The unsigned shift halves the sum without turning negative when low + high exceeds
        // Int.MAX_VALUE.
        val mid = (low + high) ushr 1
        var low_ = list[mid].position()
        // A negative position is made comparable by adding offset; e.g. position -3 with offset 10
        // compares as 7, so the list must be sorted by these adjusted values.
        if (low_ < 0) low_ += offset
        when {
            low_ < key -> low = mid + 1
            low_ > key -> high = mid - 1
            else -> return mid
        }
    }
    // On a miss, the insertion index is encoded as -(low + 1); for adjusted positions 2, 5, 9 and
    // key 6, low ends at 2 and -3 is returned.
    return -(low + 1)
}

private fun insertionPointImpl(list: ArrayList<PositionMarker>, key: Int, offset: Int): Int {
    var entry = binarySearch(list, key,offset)
    if (entry < 0) {
        // Turns -3 back into insertion index 2; a hit returns the matching index unchanged.
        entry = (entry + 1) * -1
    }
    return entry
}

private fun levelOfImpl(value: Int): Int
    = when (value) {
    0    -> 0
    1, 2, 4 -> 1
    3, 5, 6 -> 2
    else -> 3
}
