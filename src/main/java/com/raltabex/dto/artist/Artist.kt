/*
 * Artist record whose id overrides the one in PolymorphicDto; its image URL may be null.
 */
package com.raltabex.dto.artist

import com.raltabex.dto.homescreen.PolymorphicDto

data class Artist(
    override val id: String,
    val name: String,
    val imageUrl: String? = null
) : PolymorphicDto
