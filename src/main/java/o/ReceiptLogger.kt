package o

import com.amazon.device.iap.model.Receipt

internal fun logReceipts(receipts: List<Receipt>) {
    logEachReceipt(receipts)
}

private fun logEachReceipt(receipts: List<Receipt>) {
    val iterator = receipts.iterator()
    while (iterator.hasNext()) {
        // Writes one log line per receipt as JSON, and nothing for an empty list.
        DebugLogger.log("receipt: " + iterator.next().toJSON())
    }
}

// Prefers the term SKU and falls back to the plain SKU when it is missing.
fun Receipt.resolveTermSku(str: String): String {
    var resolvedSku = termSku
    if (resolvedSku == null) {
        DebugLogger.log("(fallback to sku @ '$str')")
        resolvedSku = sku
    }
    // Only reached when both the term SKU and the plain SKU are null, so callers never receive a
    // null SKU.
    if (resolvedSku == null) {
        throw IllegalStateException("(both skus empty @ '$str')")
    }
    return resolvedSku
}
