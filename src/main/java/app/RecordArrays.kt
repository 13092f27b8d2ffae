/*
 * Packs fixed-size records into a flat IntArray, five ints per record, and addresses each record
 * by index times five. The second int holds a 26-bit value in bits 0–25 and flag bits 26–30. The
 * public JvmStatic wrappers forward one-to-one to private implementations. Derived ends add 0 to 3
 * to the stored end, depending on how many of bits 30, 29 and 28 are set. A separate binary search
 * finds locations in a list of LocationMarker.
 */
package app

import kotlin.collections.ArrayList

// Records are stored as five consecutive ints: start, flags/value, aux, count, end.
object RecordArrays {

    /**
     * Bit 30 adds one to the ends from getEndAfterBit30, lengthAt and getRootEnd.
     */
    private const val START_BIT_MASK = 0x40000000
    /**
     * Bit 29 counts toward lengthAt and getRootEnd but not getEndAfterBit30.
     */
    private const val ROOT_NODE_BIT_MASK = 0x20000000
    /**
     * Bit 28 is set by putRecord or setBit28; only a fresh putRecord clears it, and only
     * getRootEnd counts it.
     */
    private const val EMPTY_RANGE_BIT_MASK = 0x10000000
    /**
     * Bits 27 and 26 are never set by putRecord and are toggled only through setBit27 and
     * setBit26.
     */
    private const val BEST_ZWNJ_ABOVE_BIT_MASK = 0x8000000
    private const val BEST_ZWNJ_BELOW_BIT_MASK = 0x4000000
    private const val BEST_ZWNJ_BIT_MASK = BEST_ZWNJ_ABOVE_BIT_MASK or BEST_ZWNJ_BELOW_BIT_MASK

    @JvmStatic
    fun getEnd(array: IntArray, index: Int): Int = readEnd(array, index)

    @JvmStatic
    fun setValue(array: IntArray, index: Int, value: Int) {
        setValueChecked(array, index, value)
    }

    /**
     * Overwrites all five ints, so bits 26 and 27, the 26-bit value and the count all restart at
     * zero.
     */
    @JvmStatic
    fun putRecord(
        array: IntArray,
        index: Int,
        start: Int,
        bit30: Boolean,
        bit29: Boolean,
        bit28: Boolean,
        aux: Int,
        end: Int
    ) {
        writeRecord(array, index, start, bit30, bit29, bit28, aux, end)
    }

    @JvmStatic
    fun setBit27(array: IntArray, index: Int, value: Boolean) {
        setBit27Impl(array, index, value)
    }

    @JvmStatic
    fun hasBit27(array: IntArray, index: Int): Boolean = hasBit27Impl(array, index)

    @JvmStatic
    fun getCount(array: IntArray, index: Int): Int = readCount(array, index)

    @JvmStatic
    fun getStart(array: IntArray, index: Int): Int = readStart(array, index)

    @JvmStatic
    fun hasBit30(array: IntArray, index: Int): Boolean = isBit30Set(array, index)

    @JvmStatic
    fun getInfo(array: IntArray, index: Int): Int = readInfo(array, index)

    @JvmStatic
    fun hasBit28(array: IntArray, index: Int): Boolean = isBit28Set(array, index)

    /**
     * The list must be sorted by location after negative locations are shifted by size, or the
     * result is meaningless.
     */
    @JvmStatic
    fun search(list: ArrayList<LocationMarker>, location: Int, size: Int): Int =
        binarySearch(list, location, size)

    @JvmStatic
    fun lengthAt(array: IntArray, index: Int): Int = getLength(array, index)

    @JvmStatic
    fun setEnd(array: IntArray, index: Int, end: Int) {
        setEndImpl(array, index, end)
    }

    @JvmStatic
    fun setBit26(array: IntArray, index: Int, value: Boolean) {
        setBit26Impl(array, index, value)
    }

    /**
     * Callers pass a flags int already shifted right so that the bits of interest sit in the low
     * positions.
     */
    @JvmStatic
    fun levelOf(bits: Int): Int = levelFromBits(bits)

    @JvmStatic
    fun setAux(array: IntArray, index: Int, aux: Int) {
        setAuxImpl(array, index, aux)
    }

    @JvmStatic
    fun hasBit26(array: IntArray, index: Int): Boolean = hasBit26Impl(array, index)

    @JvmStatic
    fun getEndAfterBit30(array: IntArray, index: Int): Int = readEndAfterBit30(array, index)

    @JvmStatic
    fun isBit29Set(array: IntArray, index: Int): Boolean = hasBit29Impl(array, index)

    @JvmStatic
    fun getEndIndex(array: IntArray, index: Int): Int = readEndIndex(array, index)

    @JvmStatic
    fun getAux(array: IntArray, index: Int): Int = readAux(array, index)

    @JvmStatic
    fun setBit28(array: IntArray, index: Int) {
        setBit28Impl(array, index)
    }

    /**
     * Unlike search, this never returns a negative number: it gives the match index or the
     * insertion point.
     */
    @JvmStatic
    fun getInsertionIndex(list: ArrayList<LocationMarker>, location: Int, size: Int): Int =
        insertionIndex(list, location, size)

    @JvmStatic
    fun setCount(array: IntArray, index: Int, count: Int) {
        setCountImpl(array, index, count)
    }

    @JvmStatic
    fun hasBit27Or26(array: IntArray, index: Int): Boolean = readBit27Or26(array, index)

    private fun readInfo(array: IntArray, index: Int): Int =
        array[index * 5 + 1]

    private fun isBit30Set(array: IntArray, index: Int): Boolean {
        return array[index * 5 + 1] and START_BIT_MASK != 0
    }

    private fun readEndIndex(array: IntArray, index: Int): Int =
        array[index * 5 + 4]

    private fun hasBit29Impl(array: IntArray, index: Int): Boolean {
        return array[index * 5 + 1] and ROOT_NODE_BIT_MASK != 0
    }

    private fun readEndAfterBit30(array: IntArray, index: Int): Int {
        val i5 = index * 5
        // shr 30 leaves only bit 30 in the low position, so an end of 10 becomes 11 when bit 30 is
        // set.
        return array[i5 + 4] + levelFromBits(array[i5 + 1] shr 30)
    }

    private fun isBit28Set(array: IntArray, index: Int): Boolean {
        return array[index * 5 + 1] and EMPTY_RANGE_BIT_MASK != 0
    }

    private fun setBit28Impl(array: IntArray, index: Int) {
        array[index * 5 + 1] = array[(index * 5) + 1] or EMPTY_RANGE_BIT_MASK
    }

    private fun hasBit27Impl(array: IntArray, index: Int): Boolean {
        return array[index * 5 + 1] and BEST_ZWNJ_ABOVE_BIT_MASK != 0
    }

    private fun setBit27Impl(array: IntArray, index: Int, value: Boolean) {
        array[index * 5 + 1] = if (value) {
            array[index * 5 + 1] or BEST_ZWNJ_ABOVE_BIT_MASK
        } else {
            (array[(index * 5) + 1]).and(0xF7FFFFFF.toInt())
        }
    }

    private fun hasBit26Impl(array: IntArray, index: Int): Boolean {
        return array[index * 5 + 1] and BEST_ZWNJ_BELOW_BIT_MASK != 0
    }

    private fun setBit26Impl(array: IntArray, index: Int, value: Boolean) {
        array[(index * 5) + 1] = if (value) {
            array[index * 5 + 1] or BEST_ZWNJ_BELOW_BIT_MASK
        } else {
            (array[(index * 5) + 1]).and(0xFBFFFFFF.toInt())
        }
    }

    private fun readBit27Or26(array: IntArray, index: Int): Boolean {
        return (array[index * 5 + 1] and BEST_ZWNJ_BIT_MASK) != 0
    }

    // Past the last record the array size is returned.
    private fun getLength(array: IntArray, index: Int): Int {
        val i5 = index * 5
        // An index whose offset reaches past the array is treated as one past the last record.
        return if (i5 >= array.size) {
            array.size
        } else {
            // shr 29 keeps bits 30 and 29, so the end grows by 0, 1 or 2; with both set and an end
            // of 10 the result is 12.
            levelFromBits(array[i5 + 1] shr 29) + array[i5 + 4]
        }
    }

    internal fun getRootEnd(array: IntArray, index: Int): Int {
        val i5 = index * 5
        // shr 28 brings bits 30, 29 and 28 low, so the end grows by up to 3; with bits 30 and 28
        // set (shifted value 5) and end 10 this gives 12, where lengthAt gives 11.
        return array[i5 + 4] + levelFromBits(array[i5 + 1] shr 28)
    }

    private fun readStart(array: IntArray, index: Int): Int =
        array[index * 5]

    internal fun getValue(array: IntArray, index: Int): Int =
        array[index * 5 + 1] and 0x3FFFFFF

    private fun setValueChecked(array: IntArray, index: Int, value: Int) {
        // Negative values and values above 0x3FFFFFE fail the check.
        Checks.requireCondition(value in 0..0x3FFFFFE)
        // 0xFC000000 keeps bits 26–31, so the flags survive a value change.
        array[index * 5 + 1] = value or (array[index * 5 + 1] and 0xFC000000.toInt())
    }

    private fun readAux(array: IntArray, index: Int): Int =
        array[index * 5 + 2]

    private fun setAuxImpl(array: IntArray, index: Int, aux: Int) {
        array[index * 5 + 2] = aux
    }

    private fun readCount(array: IntArray, index: Int): Int =
        array[index * 5 + 3]

    private fun setCountImpl(array: IntArray, index: Int, count: Int) {
        // The count stored in slot 3 must be non-negative.
        Checks.requireCondition(count >= 0)
        array[index * 5 + 3] = count
    }

    private fun readEnd(array: IntArray, index: Int): Int =
        array[index * 5 + 4]

    private fun setEndImpl(array: IntArray, index: Int, end: Int) {
        array[index * 5 + 4] = end
    }

    private fun writeRecord(
        array: IntArray,
        index: Int,
        start: Int,
        bit30: Boolean,
        bit29: Boolean,
        bit28: Boolean,
        aux: Int,
        end: Int
    ) {
        // Only bits 30, 29 and 28 can be set here, and the value bits start at zero.
        val flagsInt =
            (if (bit30) START_BIT_MASK else 0) or
                    (if (bit29) ROOT_NODE_BIT_MASK else 0) or
                    (if (bit28) EMPTY_RANGE_BIT_MASK else 0)
        val i = index * 5
        array[i] = start
        array[i + 1] = flagsInt
        array[i + 2] = aux
        // The count always restarts at zero, whatever the slot held before.
        array[i + 3] = 0
        array[i + 4] = end
    }

    // Negative marker locations count from the end; returns the match or -(insertion point + 1).
    private fun binarySearch(list: ArrayList<LocationMarker>, location: Int, size: Int): Int {
        var low = 0
        var high = list.size - 1
        while (low <= high) {
            // ushr keeps the midpoint correct even if low plus high overflows Int.
            val mid = (low + high) ushr 1
            var markerLocation = list[mid].location()
            if (markerLocation < 0) {
                // With size 20, a marker at -3 compares as location 17.
                markerLocation += size
            }
            val compare = markerLocation.compareTo(location)
            when {
                compare < 0 -> low = mid + 1
                compare > 0 -> high = mid - 1
                else -> return mid
            }
        }
        // For adjusted locations 2, 5 and 9, searching 6 ends with low at 2 and returns -3.
        return -(low + 1)
    }

    private fun insertionIndex(list: ArrayList<LocationMarker>, location: Int, size: Int): Int {
        val found = binarySearch(list, location, size)
        // Turns a miss such as -3 back into insertion point 2.
        return if (found < 0) -(found + 1) else found
    }

    /**
     * Counts the set bits among the lowest three bits; any other value maps to 3.
     */
    private fun levelFromBits(bits: Int): Int = when (bits) {
        0 -> 0
        1, 2, 4 -> 1
        3, 5, 6 -> 2
        else -> 3
    }
}
