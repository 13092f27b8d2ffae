/*
 * Immutable square-image record; only id is required, every other property has a default.
 */
package com.raltabex.dto.polaris

data class PolarisSquareImage(
    override val id: String,
    val imageUrl: String? = null,
    val banner: String = "",
    val text: String? = null,
    val textEn: String? = null,
) : PolarisPolymorphicDto
