/*
 * Turns chart entries into consecutive pie segments, each starting where the previous one ended,
 * and returns them wrapped by ProtoBufTypeBuilder.
 */
package o

import kotlinx.collections.immutable.ImmutableList
import javax.inject.Inject

class ChartSegmentBuilder @Inject constructor() {
    fun buildSegments(items: List<ChartEntry>): ImmutableList<ChartSegment> {
        val segments = mutableListOf<ChartSegment>()
        var startAngle = -90f
        for (item in items) {
            // Sweep is the entry's share of a full circle, e.g. value 25 of total 100 gives 90
            // degrees.
            val sweep = item.value / item.total * 360
            segments.add(ChartSegment(startAngle, sweep, item.data))
            startAngle += sweep
        }
        return LoginButtonWhenMappings.ProtoBufTypeBuilder(segments)
    }
}
