/*
 * Describes an identified image made from a background and an optional title image.
 */
package com.raltabex.dto.polaris

data class PolarisLayeredImage(
    override val id: String,
    val backgroundImageUrl: String,
    val titleImageUrl: String?,
    val titleImageFallbackText: String?,
    val altText: String
): PolarisPolymorphicDto
