package o

// Produces a default index when paging to different points on a graph.

/**
 * Determine if the series is for the current interval.
 */
fun GraphSeries.isCurrent(): Boolean {
    return status() == SeriesStatus.CURRENT
}

/**
 * Determine if the series is for the next interval
 */
fun GraphSeries.isUpcoming(): Boolean {
    return status() == SeriesStatus.UPCOMING
}

/**
 * Given a [GraphView] that may have multiple series, decide what index we should be on
 * based on the [RangePosition].
 */
fun GraphView.findIndex(): Int {
    return when (range()) {
        RangePosition.FUTURE -> {
            //paging into the future defaults to the first series
            0
        }
        // The first series that is current or upcoming wins, so an earlier current one beats a
        // later upcoming one. An empty list yields -1, since lastIndex of an empty list is -1.
        RangePosition.CURRENT, RangePosition.PREVIOUS, RangePosition.UNKNOWN -> {
            //find the index for current or upcoming, else fall back to the last series
            seriesList()
                .indexOfFirst { it.isCurrent() || it.isUpcoming() }
                .let { if (it == -1) seriesList().lastIndex else it }
        }
    }
}
