package common

/**
 * The stages of a screen's loading, in the order they are reached; LoadingDurations maps each to
 * the time it is expected within.
 */
enum class LoadingMilestone {
    ViewCreated,
    FirstFrameShown,
    ContentPartiallyLoaded,
    ContentFullyLoaded,
}
