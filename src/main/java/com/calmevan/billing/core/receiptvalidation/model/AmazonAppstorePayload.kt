/*
 * Holds one Amazon Appstore purchase's identifying fields, price included, all as text.
 */
package com.calmevan.billing.core.receiptvalidation.model

data class AmazonAppstorePayload(
    val amazonUserId: String,
    val receiptId: String,
    val sku: String,
    val price: String,
    val countryCode: String
)
