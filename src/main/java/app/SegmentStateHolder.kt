/*
 * Combines a boundary, a route position and a route from the source into one lifecycle-scoped
 * state holding an offset and the current segment. Whenever any input changes, the factory
 * computes the offset. If the offset is not empty, the code picks the segment whose time window
 * contains the elapsed time.
 */
package app

import androidx.lifecycle.coroutineScope
import com.raltabex.dto.RideSegment
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class SegmentStateHolder @Injectable constructor(
    private val source: SegmentSource,
    private val factory: SegmentFactory,
    private val owner: ScopeOwner,
) {
    /**
     * Nothing is emitted until each of the three filtered flows has produced a value, so
     * collectors see the default SegmentResult() until then.
     */
    private val _segments: StateFlow<SegmentResult> = combineTransform(
        source.sourceFlow().filterNotNull(),
        source.firstFlow().filterNotNull(),
        source.secondFlow().filterNotNull(),
    ) { boundary, routePosition, route ->
        val offset = factory.computeOffset(
            routePosition,
            boundary.startTime(),
            route.startTime(),
            route.duration(),
        )

        // An empty offset carries no current segment.
        val segment = if (offset.isEmpty()) {
            null
        } else computeSegment(boundary, routePosition, route)

        emit(SegmentResult(offset, segment))
    }.stateIn(
        scope = owner.lifecycle.coroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = SegmentResult(),
    )

    val segments: StateFlow<SegmentResult> = _segments

    /**
     * This is false when there is no current segment, because a null type matches neither case.
     */
    val isRunningOrWalking: Boolean
        get() {
            val segment = segments.value.segment
            return segment?.type() == RideSegment.MetricsType.RUNNING ||
                segment?.type() == RideSegment.MetricsType.WALKING
        }

    // Returns the first segment whose time window contains the elapsed time.
    private fun computeSegment(
        boundary: Boundary,
        routePosition: Position,
        route: Route,
    ): SegmentInfo? {
        // Elapsed seconds from the boundary start to the route start, compared against each
        // segment's window below.
        val userTimeOffset = factory.durationBetween(boundary.startTime(), route.startTime()).seconds
        return route.segmentList()
            .firstOrNull { segment ->
                val startOffset = factory.startOffset(segment.bounds(), routePosition, route.startTime())
                val endOffset = factory.endOffset(startOffset, segment.length())
                // Both ends are inclusive, so a time that equals one segment's end and the next
                // segment's start picks whichever segment comes first in the list.
                startOffset <= userTimeOffset && userTimeOffset <= endOffset
            }
            ?.let {
                // requireNotNull throws IllegalArgumentException if the matched segment has no
                // description, which fails the transform.
                SegmentInfo(
                    totalDuration = it.bounds().seconds.toLong(),
                    segmentName = it.name(),
                    description = requireNotNull(it.description()),
                    type = it.metricsType(),
                )
            }
    }
}
