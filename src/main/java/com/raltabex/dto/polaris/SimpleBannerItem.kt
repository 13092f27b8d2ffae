/*
 * Carries a banner's text, icons and destination URL as one PolarisPolymorphicDto entry, and every
 * field has a default.
 */
package com.raltabex.dto.polaris

import com.calmevan.kinetic.dto.KineticIconData
import protection.StringDecryptor

/**
 * DTO for SimpleBanner.
 */
data class SimpleBannerItem(
    override val id: String = "",
    val text: String? = null,
    val kineticIconDataList: List<KineticIconData> = listOf(),
    val destinationUrl: String? = null
) : PolarisPolymorphicDto {
    /**
     * Runs on each construction, copy() included.
     */
    init {
        StringDecryptor.initialize(-1846106445651149000L)
    }
}
