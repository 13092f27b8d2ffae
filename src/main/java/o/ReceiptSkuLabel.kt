/*
 * Labels a receipt by its parent sku and term sku for the unresolved report.
 */
package o

import com.amazon.device.iap.model.Receipt

internal object ReceiptSkuLabel : (Receipt) -> CharSequence { override fun invoke(receipt: Receipt): CharSequence = "parent=" + receipt.sku + "/" + "term=" + receipt.termSku }
