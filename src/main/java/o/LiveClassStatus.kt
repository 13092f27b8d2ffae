package o

/**
 * The state of a live class that BadgeTitleHolder labels: the badge shows only while the class is
 * live in progress, and an encore gets the encore text.
 */
enum class LiveClassStatus {
    LIVE_IN_PROGRESS,
    ENCORE
}
