package mytags

/** Where an item's day lies relative to today: before, on or after it. */
enum class TimePeriod {
    PREVIOUS,
    CURRENT,
    FUTURE
}
