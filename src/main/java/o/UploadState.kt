package o

/**
 * The phase of a class relative to its video (StatusChecks): before the start, started,
 * completed, and at the end of the video. COMPLETED and VIDEO_END both count as finished.
 */
enum class UploadState {
    PRE_START,
    STARTED,
    COMPLETED,
    VIDEO_END,
}
