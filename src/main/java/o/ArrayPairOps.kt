/*
 * Builds edited copies of a flat Any? array in which a key and its value sit in adjacent slots,
 * plus a 5-bit extractor for Int values. Each internal wrapper passes its arguments unchanged to a
 * private function. That function allocates a new array, copies the untouched ranges with copyInto
 * and writes the new entries, so the receiver itself is not modified.
 */
package o

internal fun <K, V> Array<Any?>.insertPair(index: Int, k: K, v: V): Array<Any?> = insertPairAt(index, k, v)

internal fun Array<Any?>.removePair(index: Int): Array<Any?> = removePairAt(index)

internal fun <K, V> Array<Any?>.insertPairs(insertIndex: Int, removeStartIndex: Int, k: K, v: V): Array<Any?> =
    insertPairsAt(insertIndex, removeStartIndex, k, v)

internal fun Array<Any?>.removeItem(index: Int): Array<Any?> = removeItemAt(index)

internal fun Array<Any?>.replacePair(startIndex: Int, copyEndIndex: Int, pair: PairNode<*, *>): Array<Any?> =
    replacePairWith(startIndex, copyEndIndex, pair)

/**
 * Grows the array by two: slots before index stay put, the rest move right by two, and k and v
 * fill the gap. For example, [a, b, c] with index 1 gives [a, k, v, b, c].
 */
private fun <K, V> Array<Any?>.insertPairAt(index: Int, k: K, v: V): Array<Any?> {
    val output = arrayOfNulls<Any>(this.size + 2)
    this.copyInto(
        destination = output,
        endIndex = index
    )
    this.copyInto(
        destination = output,
        destinationOffset = index + 2,
        startIndex = index,
        endIndex = this.size
    )
    output[index] = k
    output[index + 1] = v
    return output
}

// Drops the key-value pair at [startIndex] and stores [pair] at [copyEndIndex] - 2.
private fun Array<Any?>.replacePairWith(startIndex: Int, copyEndIndex: Int, pair: PairNode<*, *>): Array<Any?> {
    // The output is one slot shorter because two pair slots are dropped and one pair slot is
    // added. For example, [k, v, a, b] with startIndex 0 and copyEndIndex 4 gives [a, b, pair].
    // This needs startIndex + 2 <= copyEndIndex.
    val output = arrayOfNulls<Any>(this.size - 1)

    this.copyInto(
        destination = output,
        endIndex = startIndex
    )

    this.copyInto(
        destination = output,
        destinationOffset = startIndex,
        startIndex = startIndex + 2,
        endIndex = copyEndIndex
    )

    output[copyEndIndex - 2] = pair

    this.copyInto(
        destination = output,
        destinationOffset = copyEndIndex - 1,
        startIndex = copyEndIndex,
        endIndex = this.size
    )
    return output
}


// Drops the single element at [insertIndex] and inserts [k], [v] at [removeStartIndex].
private fun <K, V> Array<Any?>.insertPairsAt(insertIndex: Int, removeStartIndex: Int, k: K, v: V): Array<Any?> {
    // The tail after insertIndex is moved first so that the following shift by two cannot
    // overwrite it. For example, [a, b, N, c] with insertIndex 2 and removeStartIndex 0 gives [k,
    // v, a, b, c]. This needs removeStartIndex <= insertIndex.
    val output = this.copyOf(this.size + 1)

    output.copyInto(
        destination = output,
        destinationOffset = insertIndex + 2,
        startIndex = insertIndex + 1,
        endIndex = this.size
    )

    output.copyInto(
        destination = output,
        destinationOffset = removeStartIndex + 2,
        startIndex = removeStartIndex,
        endIndex = insertIndex
    )

    output[removeStartIndex] = k
    output[removeStartIndex + 1] = v
    return output
}

private fun Array<Any?>.removePairAt(index: Int): Array<Any?> {
    // Closes the two-slot gap left by the pair. For example, [a, k, v, b] with index 1 gives [a,
    // b].
    val output = arrayOfNulls<Any>(this.size - 2)
    this.copyInto(
        destination = output,
        endIndex = index
    )
    this.copyInto(
        destination = output,
        destinationOffset = index,
        startIndex = index + 2,
        endIndex = this.size
    )
    return output
}

private fun Array<Any?>.removeItemAt(index: Int): Array<Any?> {
    // Works like removePairAt but for a single slot. For example, [a, b, c] with index 1 gives [a,
    // c].
    val output = arrayOfNulls<Any>(this.size - 1)
    this.copyInto(
        destination = output,
        endIndex = index
    )
    this.copyInto(
        destination = output,
        destinationOffset = index,
        startIndex = index + 1,
        endIndex = this.size
    )
    return output
}

// Extracts the 5-bit segment of this value starting at bit [bitNum].
infix fun Int.shiftAndMask(bitNum: Int): Int = (this shr bitNum) and 0x1f
