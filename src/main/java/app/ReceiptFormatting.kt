package app

import com.amazon.device.iap.model.Receipt

/**
 * Formats the receipt's SKUs and cancel state as text.
 */
fun Receipt.summary(): String {
    // The canceled flag uses a colon, unlike the SKU fields.
    return "parentSku=${this.sku}, termSku=${this.termSku}, isCanceled:${this.isCanceled}"
}
