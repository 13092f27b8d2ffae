/*
 * Describes a subscription label whose id is required, while slug, content type and text may be
 * null.
 */
package com.raltabex.dto.polaris

import protection.StringDecryptor

/**
 * DTO for subscription label data.
 */
data class SubscriptionLabelItem(
    override val id: String,
    val slug: String? = null,
    val contentType: String? = null,
    val labelText: String? = null
) : PolarisPolymorphicDto {
    /**
     * Runs for every instance, copies included.
     */
    init {
        StringDecryptor.initialize(2968471991520902250L)
    }
}
