/*
 * Returns the sole string from values() on a findMaxElevation receiver. When the count is not
 * exactly one, it logs the count, the joined values and the valueOf() text, then returns null.
 */
package o

// Rolling counters stepped on every call
private var skuSequence: Int = 1
private var skuLastSequence: Int = 0

public fun findMaxElevation.singleSku(): String? {
    val size = values().size
    // For example, zero or two values give both error lines and a null result.
    return if (size != 1) {
        PurchaseLog.error("Unsupported: $size skus found in Purchase: [${values().joinToString()}]")
        PurchaseLog.error("Original json: [${valueOf()}]")
        val step = skuSequence + 77
        skuLastSequence = step % 128
        null
    } else {
        val step = skuSequence + 71
        skuLastSequence = step % 128
        values()[0]
    }
}
