/*
 * Carries a header's title and description text plus an image URL as one polymorphic DTO, whose id
 * may be omitted.
 */
package com.raltabex.dto.polaris

data class PolarisHeader(
    override val id: String = "",
    val title: TextAsset,
    val description: TextAsset,
    val imageUrl: String
) : PolarisPolymorphicDto
