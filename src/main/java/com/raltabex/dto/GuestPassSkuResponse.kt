/*
 * Wraps a single SKU string as a response model for guest passes.
 */
package com.raltabex.dto

data class GuestPassSkuResponse(
    val sku: String
)
