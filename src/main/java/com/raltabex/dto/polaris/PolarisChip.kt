/*
 * Immutable value for a chip with link target, label text, and optional image and slug.
 */
package com.raltabex.dto.polaris

data class PolarisChip(
    override val id: String,
    val destinationUrl: String,
    val text: String,
    val imageUrl: String?,
    val slug: String?
) : PolarisPolymorphicDto
