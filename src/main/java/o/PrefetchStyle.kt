package o

/** The styles that [prefetchStyleOf] maps codes 0 to 12 to: core and overlay, bold and subtle, each filled, outlined or ghost, then conversion. */
enum class PrefetchStyle {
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
    CONVERSION
}
