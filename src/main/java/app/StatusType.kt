package app

/** The status an IndexedStatus carries; NotPassedNow's entries hold NOT_PASSED_NOW. */
enum class StatusType {
    NOT_PASSED_NOW,
}
