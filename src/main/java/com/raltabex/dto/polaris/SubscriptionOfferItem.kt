/*
 * Describes a subscription offer as a PolarisPolymorphicDto with a required id; product, discount,
 * nested PricingLabels and add-ons default to null.
 */
package com.raltabex.dto.polaris

import protection.StringDecryptor

/**
 * DTO for subscription offer data.
 */
data class SubscriptionOfferItem(
    override val id: String,
    val slug: String? = null,
    val contentType: String? = null,
    val productId: String? = null,
    val discountText: String? = null,
    val pricingLabels: PricingLabels? = null,
    val addOns: List<String>? = null
) : PolarisPolymorphicDto {
    /**
     * Runs on each construction and copy().
     */
    init {
        StringDecryptor.initialize(-2986126603793470350L)
    }
}
