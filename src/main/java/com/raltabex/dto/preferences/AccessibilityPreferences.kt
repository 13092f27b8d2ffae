/*
 * Holds accessibility settings as an immutable value; defaults give font scale 1 and every flag
 * false.
 */
package com.raltabex.dto.preferences

import java.io.Serializable

/**
 * Java serialization fails at runtime if a non-null caption settings object is not itself
 * serializable.
 */
data class AccessibilityPreferences(
    val isSetByUser: Boolean = false,
    val fontScale: Float = 1f,
    val isMagnificationEnabled: Boolean = false,
    val isColorInverted: Boolean = false,
    val closedCaptionPreferences: AccessibilityCaptionSettingsModel? = null,
) : Serializable
