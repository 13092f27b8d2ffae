package o

/**
 * Collects the indices of the given entries that lie outside the requested range but inside
 * the source, followed by every index of the requested range.
 *
 * @param routeCountSource the source that resolves entries to indices and gives the item count
 * @param channelList the entries whose indices are collected
 * @param rangeQuery the requested range, clipped to the last index of the source
 * @return the collected indices
 */
fun filterRouteIndices(routeCountSource: RouteCountSource, channelList: RouteEntryList, rangeQuery: RangeQuery): List<Int> {
    // With no range and no entries there is nothing to collect.
    if (!rangeQuery.hasRange() && channelList.isEmpty()) {
        return emptyList()
    }
    val indices: MutableList<Int> = ArrayList()
    var range = IntRange.EMPTY

    if (rangeQuery.hasRange()) {
        val min = rangeQuery.min()
        // Clipped so the range never passes the last index. With a count of 0 the maximum becomes
        // -1.
        val max = rangeQuery.max().coerceAtMost(routeCountSource.count() - 1)
        range = IntRange(min, max)
    }

    for (entry in channelList) {
        val index = RouteIndexCalculator.computeIndex(routeCountSource, entry.from(), entry.to())
        // Example: count 5, range 1..9 clips to 1..4. An entry at 0 is kept, at 3 or 7 dropped.
        if (index !in range && index in 0 until routeCountSource.count()) {
            indices.add(index)
        }
    }

    // Range indices come last, in ascending order. Repeated entry indices outside the range stay
    // repeated.
    for (idx in range) {
        indices.add(idx)
    }

    return indices
}
