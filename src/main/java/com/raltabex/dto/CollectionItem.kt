package com.raltabex.dto

import com.raltabex.dto.homescreen.PolymorphicDto

/**
 * Data class representing a collection item.
 *
 * @property id Unique collection identifier
 * @property imageUrl URL to collection image
 */
data class CollectionItem(
    override val id: String,  // Collection identifier
    val imageUrl: String      // Collection image URL
) : PolymorphicDto
