package o

import com.amazon.device.iap.model.Receipt

/**
 * Short text for a receipt in purchase logs: its SKU (LegacyCatalogBuilder lists them as "Skus=[...]").
 */
object ReceiptDescriptions {
    fun describe(receipt: Receipt): CharSequence = receipt.sku
}
