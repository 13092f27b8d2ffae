/*
 * Immutable Amazon Appstore purchase record whose prices stay strings and whose replacement
 * receipt and deferral fields may be null.
 */
package com.calmevan.billing.core.receiptvalidation.model

data class TiersAmazonAppstorePayload(
    val isRestoringPurchase: Boolean,
    val action: String,
    val amazonUserId: String,
    val receiptId: String,
    val sku: String,
    val price: String,
    val countryCode: String,
    val termSkuPrices: List<TermSkuAndPrice>,
    val replacementReceiptId: String?,
    val deferredDate: String?,
    val deferredTermSku: String?
) {
    /**
     * Pairs one term SKU with its price string; termSkuPrices holds a list of them.
     */
    data class TermSkuAndPrice(
        val termSku: String,
        val price: String
    )
}
