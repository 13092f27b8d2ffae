package o

/**
 * What a metric tile is told by its flows: a new title (a string resource id) or a new whole-number
 * reading.
 */
sealed class MetricTileEvent {

    /** The tile's title changed to the string resource [titleRes]. */
    data class TitleEvent(val titleRes: Int) : MetricTileEvent()

    /** The tile's reading changed to [value]. */
    data class IntEvent(val value: Int) : MetricTileEvent()
}
