package com.calmevan.billing.amazonappstore.model

internal data class AmazonParentSku(
    val skuStringValue: String
) {
    /**
     * Matches the data-class default format, e.g. AmazonParentSku(skuStringValue=x).
     */
    override fun toString() = "AmazonParentSku(skuStringValue=$skuStringValue)"
}
