/*
 * Wraps a parent SKU string, with a toString in the data-class format.
 */
package com.calmevan.billing.amazonappstore.model

data class AmazonParentSku(
    val skuStringValue: String
) {
    override fun toString() = "AmazonParentSku(skuStringValue=$skuStringValue)"
}
