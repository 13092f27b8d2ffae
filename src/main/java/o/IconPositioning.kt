/*
 * Measures and places the item for the last entry of a leading run of offsets whose values are not
 * after the first listed item's index. Its position is clamped at minus locations from above, or
 * at its own offset if that is later, and capped so it ends where the next entry's item starts
 * when that item is listed. The new item replaces its old copy in icons or goes in at the front.
 */
package o

fun positionIcon(
    icons: MutableList<MeasuredItem>,
    intervals: MeasuredItemProvider,
    offsets: List<Int>,
    locations: Int,
    progress: Int,
    durations: Int
): MeasuredItem? {
    // icons must hold at least one item, because first() throws on an empty list.
    val final = icons.first().index()
    // Last entry of offsets not after the first item's index, and the entry following it
    var minOffsets = -1
    var maxOffsets = -1
    var next = 0
    // The loop stops at the first entry greater than final, so it depends on offsets being in
    // ascending order.
    while (next < offsets.size && offsets[next] <= final) {
        minOffsets = offsets[next]
        next++
        maxOffsets = offsets.getOrNull(next) ?: -1
    }
    var minIndex = -1
    var minScrollOffset: Int = Int.MIN_VALUE
    var maxScrollOffset: Int = Int.MIN_VALUE
    icons.forEachIndexed { index, event ->
        when (event.index()) {
            minOffsets -> {
                minIndex = index
                minScrollOffset = event.offset()
            }

            maxOffsets -> {
                maxScrollOffset = event.offset()
            }
        }
    }
    // If no entry is at or before the first item's index, nothing is measured and icons stays
    // unchanged.
    if (minOffsets == -1) return null
    val new = intervals.measure(minOffsets)
    // For example, locations 20 and a current offset of -50 give maxOf(-20, -50) = -20.
    val max = if (minScrollOffset != Int.MIN_VALUE) {
        maxOf(-locations, minScrollOffset)
    } else {
        -locations
    }
    new.position(
        if (maxScrollOffset != Int.MIN_VALUE) minOf(max, maxScrollOffset - new.size()) else max,
        progress,
        durations
    )
    // The entry's item is replaced in place if it is already listed, and otherwise inserted at
    // index 0.
    if (minIndex != -1) {
        icons.set(minIndex, new)
    } else {
        icons.add(0, new)
    }
    return new
}
