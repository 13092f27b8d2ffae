package com.calmevan.membership.inapppurchases.amazonappstore

import com.amazon.device.iap.model.Receipt

/**
 * Maps a [Receipt] to its SKU.
 */
object ReceiptSkuMapper : (Receipt) -> CharSequence {
    /**
     * Returns the SKU unchanged, for use wherever a (Receipt) -> CharSequence function is
     * expected.
     */
    override fun invoke(receipt: Receipt): CharSequence = receipt.sku
}
