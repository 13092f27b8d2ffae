package com.raltabex.dto

/**
 * Represents a class Asset.
 *
 * @property backgroundImageUrl String
 */
data class Asset(
    val backgroundImageUrl: String
)
