/*
 * Represents a piece of workout equipment as a serializable value. The companion holds slug
 * strings that code compares against an item's slug, as the weight check does.
 */
package com.raltabex.dto

import java.io.Serializable

/**
 * Every property has a default, so Equipment() builds an empty instance. iconUrl defaults to ""
 * but may also be null.
 */
data class Equipment(
    val id: String = "",
    val slug: String = "",
    val name: String = "",
    val iconUrl: String? = ""
) : Serializable {
    /**
     * These constants match the slug property exactly; for example, slug "bench" equals BENCH.
     */
    companion object {
        const val HEAVY_WEIGHTS = "heavy_weights"
        const val MEDIUM_WEIGHTS = "medium_weights"
        const val LIGHT_WEIGHTS = "light_weights"
        const val SLIDERS = "sliders"
        const val BENCH = "bench"
        const val RESISTANCE_BAND = "resistance_band"
        const val MINI_BANDS = "mini_bands"
        const val PILATES_RING = "pilates_ring"
        const val PILATES_BALL = "pilates_ball"
        const val FOAM_ROLLER = "foam_roller"
        const val YOGA_MAT = "yoga_mat"
        const val WORKOUT_MAT = "workout_mat"
        const val YOGA_BLOCK = "yoga_block"
        const val YOGA_STRAP = "yoga_strap"
        const val YOGA_BLANKET = "yoga_blanket"
        const val YOGA_BOLSTER = "yoga_bolster"
        const val HEART_RATE_MONITOR = "heart_rate_monitor"
    }
}
