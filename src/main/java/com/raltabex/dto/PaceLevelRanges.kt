/*
 * Holds one pace level's slug, display name and fast and slow pace bounds; displayName is
 * deprecated in favor of PaceLevelObject.displayName.
 */
package com.raltabex.dto

data class PaceLevelRanges(
    val slug: String,
    @Deprecated(
        "Usable, but prefer reading from other location to help organize front end models." +
                "Try removing when toggle 'SPEEDSTER' is permanent.",
        ReplaceWith("PaceLevelObject.displayName")
    )
    val displayName: String,
    val fast_pace: Float,
    val slow_pace: Float
)
