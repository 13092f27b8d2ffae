/*
 * Carries one image item of a polymorphic module; only id is required, and every other field
 * defaults to empty or null.
 */
package com.raltabex.dto.polaris

data class PolarisImageModuleItem(
    override val id: String,
    val imageUrl: String = "",
    val text: String? = null,
    val imageAltText: String? = null,
    val options: List<PolarisModuleItemOption> = emptyList(),
    val context: PolarisImageModuleItemContext? = null,
    val badges: List<PolarisBadge>? = null
) : PolarisPolymorphicDto
