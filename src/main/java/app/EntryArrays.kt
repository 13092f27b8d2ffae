/*
 * Each helper except bitField allocates a new array and copies the input into it around the
 * changed slots, leaving the input array as it was; bitField reads a 5-bit group from a packed
 * int.
 */
package app

/**
 * Array helpers for inserting and removing entries and for reading 5-bit index segments.
 */
internal object EntryArrays {
    fun removeOne(array: Array<Any?>, index: Int): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size - 1)
        array.copyInto(result, 0, 0, index)
        array.copyInto(result, index, index + 1, array.size)
        return result
    }

    fun replaceRange(
        array: Array<Any?>,
        start: Int,
        endExclusive: Int,
        context: FlowContext<*, *>
    ): Array<Any?> {
        // Drops slots start and start+1, moves the rest of the range left by two, puts context at
        // endExclusive-2 and shifts the tail left by one, so the result is one shorter; e.g. six
        // entries a0..a5, start 0, endExclusive 4 give [a2, a3, context, a4, a5].
        val result = arrayOfNulls<Any?>(array.size - 1)
        array.copyInto(result, 0, 0, start)
        array.copyInto(result, start, start + 2, endExclusive)
        result[endExclusive - 2] = context
        array.copyInto(result, endExclusive - 1, endExclusive, array.size)
        return result
    }

    fun removeTwo(array: Array<Any?>, index: Int): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size - 2)
        array.copyInto(result, 0, 0, index)
        array.copyInto(result, index, index + 2, array.size)
        return result
    }

    fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
        return insertPairGeneric(array, index, key, value)
    }

    private fun <K, V> insertPairGeneric(
        array: Array<Any?>,
        index: Int,
        key: K,
        value: V
    ): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size + 2)
        array.copyInto(result, 0, 0, index)
        array.copyInto(result, index + 2, index, array.size)
        result[index] = key
        result[index + 1] = value
        return result
    }

    fun bitField(packed: Int, shift: Int): Int {
        // E.g. packed 0x60 with shift 5 gives 3.
        return packed shr shift and 0x1F
    }
}
