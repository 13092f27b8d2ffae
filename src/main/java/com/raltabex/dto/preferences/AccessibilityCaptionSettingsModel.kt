/*
 * Pairs a float font scale with caption style details, and is marked Java Serializable.
 */
package com.raltabex.dto.preferences

import java.io.Serializable

data class AccessibilityCaptionSettingsModel(
    val fontScale: Float,
    val captionStyleDetails: CaptionStyleDetails,
) : Serializable
