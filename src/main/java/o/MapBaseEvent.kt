package o

/**
 * How an item is shown on the map: hidden, or visible and either selected or not.
 */
enum class MapBaseEvent {
    Hidden,
    VisibleAndSelected,
    VisibleAndUnselected,
}
