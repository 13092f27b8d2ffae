/*
 * Logs each receipt's JSON through DebugLogger and picks a receipt's term SKU, falling back to its
 * plain SKU. The public functions and the private helper all step this file's two shared counters.
 */
@file:JvmName("ReceiptSkus")

package o

import com.amazon.device.iap.model.Receipt

// Counters stepped on each call; their parity guards the NullPointerException branches.
private var counterA: Int = 1
private var counterB: Int = 0

fun logAll(receipts: List<Receipt>) {
    counterB = (counterA + 3) % 128
    logEach(receipts)
    counterA = (counterB + 49) % 128
    if (counterA % 2 == 0) {
        throw NullPointerException()
    }
}

private fun logEach(receipts: List<Receipt>) {
    counterB = (counterA + 75) % 128
    counterB = (counterA + 55) % 128
    receipts.forEach {
        DebugLogger.log("receipt: ${it.toJSON()}")
    }
}

fun Receipt.termSkuOf(from: String): String {
    // When termSku is null, the fallback is logged with the caller's label and sku is used
    // instead.
    val fallbackTermSku = termSku ?: run {
        val str = "(fallback to sku @ '$from')"
        DebugLogger.log(str)
        sku
    }

    // This fails with IllegalStateException only when both termSku and sku are null.
    checkNotNull(fallbackTermSku) { "(both skus empty @ '$from')" }
    counterB = (counterA + 5) % 128
    counterA = (counterB + 85) % 128
    if (counterA % 2 == 0) {
        throw NullPointerException()
    }
    return fallbackTermSku
}
