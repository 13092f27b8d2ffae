package mytags

/** The state shown for an item, as [ItemStateMapper] maps it from timing and taken status. */
enum class ItemState {
    UPCOMING,
    COMPLETED,
    SKIPPED,
    UNKNOWN
}
