/*
 * Holds a pair of non-null URL strings, compared by value as a data class.
 */
package com.raltabex.dto.tags

data class HomeScreenTagAsset(
    val backgroundImageUrl: String,
    val textIconUrl: String
)
