/*
 * Carries one video item: id, text, video URL and an optional button.
 */
package com.raltabex.dto.polaris

data class PolarisVideo(
    override val id: String,
    val text: String,
    val videoUrl: String,
    val button: PolarisButtonModuleItem?
) : PolarisPolymorphicDto
