package o

/** Where a scheduled class stands in time: before its start, under way, or over. */
enum class ScheduledClassStatus {
    NOT_STARTED,
    STARTED,
    ENDED,
}
