/*
 * Carries one tooltip item: id, text, destination URL, state, and an optional image, slug and
 * button.
 */
package com.raltabex.dto.polaris

data class PolarisTooltip(
    override val id: String,
    val destinationUrl: String,
    val text: String,
    val imageUrl: String?,
    val slug: String?,
    val state: PolarisModuleItemState,
    val button: PolarisButtonModuleItem?,
) : PolarisPolymorphicDto
