package app

/**
 * A class preload that failed: the url that was being loaded and when the failure was recorded,
 * in milliseconds since the epoch. FailedPreloadStore keeps these and counts one as expired 30
 * seconds after timestampMs.
 */
data class FailedPreload(
    val url: String,
    val timestampMs: Long
)
