/*
 * Pairs a term SKU string with its SubscriptionTerm and parent SKU, and toString nests the
 * parent's own text.
 */
package com.calmevan.billing.amazonappstore.model

import billing.SubscriptionTerm

data class AmazonTermSku(
    val termSkuStringValue: String,
    val term: SubscriptionTerm,
    val parent: AmazonParentSku,
) {
    override fun toString() =
        "AmazonTermSku(termSkuStringValue=$termSkuStringValue, term=$term, parent=$parent)"
}
