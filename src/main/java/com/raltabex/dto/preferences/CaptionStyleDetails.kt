package com.raltabex.dto.preferences

import java.io.Serializable

/**
 * How closed captions look: one of the presets, or custom colours, edge and typeface
 * (KotshiCaptionStyleDetailsJsonAdapter and the adapters of each kind).
 */
sealed class CaptionStyleDetails : Serializable {
    data class CustomCaptionStyleDetails(
        val foregroundColor: Int,
        val backgroundColor: Int,
        val edgeType: Int,
        val edgeColor: Int,
        val windowColor: Int,
        val typeface: String?,
    ) : CaptionStyleDetails()

    sealed class Presets : CaptionStyleDetails() {
        object BLACK_ON_WHITE : Presets()

        object WHITE_ON_BLACK : Presets()

        object YELLOW_ON_BLACK : Presets()

        object YELLOW_ON_BLUE : Presets()
    }
}
