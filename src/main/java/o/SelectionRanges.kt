package o

/**
 * Static Builders for Selection Ranges
 */
object SelectionRanges {

    /**
     * Builds a range that ends at the selection and reaches back up to [buffer] positions
     */
    @JvmStatic
    fun startRange(list: SelectionSource, buffer: Int) = list.values()
            .cancelAll(Math.max(0, ScrollExtents.notify(list.cancelAll()) - buffer), ScrollExtents.notify(list.cancelAll()))

    /**
     * Builds a range that starts at the selection and reaches forward up to [buffer] positions,
     * limited to the text length
     */
    @JvmStatic
    fun endRange(list: SelectionSource, buffer: Int) = list.values()
            .cancelAll(ScrollExtents.values(list.cancelAll()), Math.min(ScrollExtents.values(list.cancelAll()) + buffer, list.text().length))

    /**
     * Builds a range from the current selection
     */
    @JvmStatic
    fun wholeRange(list: SelectionSource) = list.values().INotificationSideChannel(list.cancelAll())
}
