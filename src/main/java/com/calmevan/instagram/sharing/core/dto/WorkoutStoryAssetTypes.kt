/*
 * Holds the string constants that name the kinds of workout story assets.
 */
package com.calmevan.instagram.sharing.core.dto

object WorkoutStoryAssetTypes {
    const val IMAGE = "image"
    const val MAP = "map"
    const val VIDEO = "video"
}
