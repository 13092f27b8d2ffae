/*
 * Turns integer values from XML enum attributes into button sizes and styles, and falls back to a
 * default for any value outside the known range.
 */
@file:JvmName("KineticButtonKt")

package com.calmevan.ui.digital.button

/**
 * Values 1 to 4 map to SMALL through X_LARGE. Any other value, such as 0, -1 or 7, gives MEDIUM.
 */
internal fun sizeFromXmlEnum(style: Int) =
    when (style) {
        // S
        1 -> KineticButtonSize.SMALL
        // M
        2 -> KineticButtonSize.MEDIUM
        // L
        3 -> KineticButtonSize.LARGE
        // XL
        4 -> KineticButtonSize.X_LARGE
        else -> KineticButtonSize.MEDIUM
    }

/**
 * An unknown value such as -1 or 13 gives the same style as 0.
 */
internal fun styleFromXmlEnum(style: Int) =
    when (style) {
        // The matching is by number, so these integers must stay in step with the XML enum's
        // declared values.
        0 -> KineticButtonStyle.CORE_BOLD_FILLED
        1 -> KineticButtonStyle.CORE_BOLD_OUTLINED
        2 -> KineticButtonStyle.CORE_BOLD_GHOST
        3 -> KineticButtonStyle.CORE_SUBTLE_FILLED
        4 -> KineticButtonStyle.CORE_SUBTLE_OUTLINED
        5 -> KineticButtonStyle.CORE_SUBTLE_GHOST
        6 -> KineticButtonStyle.OVERLAY_BOLD_FILLED
        7 -> KineticButtonStyle.OVERLAY_BOLD_OUTLINED
        8 -> KineticButtonStyle.OVERLAY_BOLD_GHOST
        9 -> KineticButtonStyle.OVERLAY_SUBTLE_FILLED
        10 -> KineticButtonStyle.OVERLAY_SUBTLE_OUTLINED
        11 -> KineticButtonStyle.OVERLAY_SUBTLE_GHOST
        12 -> KineticButtonStyle.CONVERSION
        else -> KineticButtonStyle.CORE_BOLD_FILLED
    }
