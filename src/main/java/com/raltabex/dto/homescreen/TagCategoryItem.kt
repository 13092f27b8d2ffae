package com.raltabex.dto.homescreen

import com.raltabex.dto.Asset

/**
 * Two categories with the same name always share one id.
 */
data class TagCategoryItem(
    val name: String,
    val totalMembers: Int,
    val totalFriends: Int,
    val assets: Asset
) : PolymorphicDto {
    // The category name doubles as its identifier.
    override val id: String
        get() = name
}
