package app

/**
 * The keys of the boolean flags that ChannelClient observes and sets (see
 * InstructorNotesTooltipController).
 */
enum class ChannelKey {
    InstructorNotesTooltip,
    PlayClassPreviewTooltip,
}
