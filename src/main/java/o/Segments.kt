/*
 * Converts segment durations in seconds to whole minutes, counting a missing duration as zero.
 */
package o

internal fun List<Segment>.totalMinutes(): Int = this.sumMinutes()

internal fun Segment.totalMinutes(): Int = this.segmentMinutes()

private fun List<Segment>.sumMinutes(): Int {
    val totalMinutes = this.fold(0) { acc, segment ->
        acc + (segment.stats.duration?.standardSeconds?.toInt() ?: 0)
    }

    // Seconds are summed before the truncating division, so 90 s + 90 s gives 3 minutes rather
    // than 1 + 1.
    return totalMinutes.div(60)
}

private fun Segment.segmentMinutes(): Int {
    val totalMinutes = stats.duration?.standardSeconds?.toInt() ?: 0
    return totalMinutes.div(60)
}
