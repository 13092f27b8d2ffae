package com.calmevan.ui.digital.button

/** The styles of the design system's button. */
enum class KineticButtonStyle {
    CORE_BOLD_FILLED,
    CORE_BOLD_OUTLINED,
    CORE_BOLD_GHOST,
    CORE_SUBTLE_FILLED,
    CORE_SUBTLE_OUTLINED,
    CORE_SUBTLE_GHOST,
    OVERLAY_BOLD_FILLED,
    OVERLAY_BOLD_OUTLINED,
    OVERLAY_BOLD_GHOST,
    OVERLAY_SUBTLE_FILLED,
    OVERLAY_SUBTLE_OUTLINED,
    OVERLAY_SUBTLE_GHOST,
    CONVERSION,
}
