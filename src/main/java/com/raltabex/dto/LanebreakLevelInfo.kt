/*
 * Holds three string fields for a level, with value equality and copy from the data class.
 */
package com.raltabex.dto

data class LanebreakLevelInfo(
    val id: String,
    val subDescription: String,
    val previewVideoThumbnailUrl: String
)
