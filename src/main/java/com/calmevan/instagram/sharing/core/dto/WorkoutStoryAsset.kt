package com.calmevan.instagram.sharing.core.dto

/**
 * assetType is a plain String, so nothing here limits it to the WorkoutStoryAssetTypes values.
 */
data class WorkoutStoryAsset(
    val url: String,
    val assetType: String // One of the WorkoutStoryAssetTypes constants
)
