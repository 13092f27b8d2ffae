/*
 * Holds one promotion's id, destination link, image, name and optional alt text, as a
 * PolymorphicDto.
 */
package com.raltabex.dto.homescreen

data class Promotion(
    override val id: String,
    val destinationUrl: String,
    val imageUrl: String,
    val name: String,
    val imageAltText: String?,
) : PolymorphicDto
