package com.raltabex.dto

/**
 * Cooldown share asset.
 */
data class CooldownShareAsset(
    val imageUrl: String  // Share image URL
)
