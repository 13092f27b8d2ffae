/*
 * Holds the two optional text labels of a price; both default to null, so an empty instance is
 * valid.
 */
package com.raltabex.dto.polaris

import protection.StringDecryptor

/**
 * DTO for pricing labels.
 */
data class PricingLabels(
    val primaryText: String? = null,
    val secondaryText: String? = null
) {
    init {
        StringDecryptor.initialize(119209186950816202L)
    }
}
