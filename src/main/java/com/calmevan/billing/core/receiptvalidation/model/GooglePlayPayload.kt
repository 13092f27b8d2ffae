/*
 * Bundles package name, sku and token for one Google Play purchase.
 */
package com.calmevan.billing.core.receiptvalidation.model

data class GooglePlayPayload(
    val packageName: String,
    val sku: String,
    val token: String
)
