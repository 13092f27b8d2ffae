package mytags

/** Whether an item was taken, not taken, or skipped. */
enum class TakenStatus {
    TAKEN,
    NOT_TAKEN,
    SKIPPED
}
