/*
 * Carries one collection entry's id and image URL as a PolymorphicDto.
 */
package com.raltabex.dto.collections

import com.raltabex.dto.homescreen.PolymorphicDto

/**
 * The id property overrides the id member of PolymorphicDto.
 */
data class CollectionItem(
    override val id: String,
    val imageUrl: String,
) : PolymorphicDto
