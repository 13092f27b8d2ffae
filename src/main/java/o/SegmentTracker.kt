/*
 * Derives a SegmentState from the latest ride, position and speed values once each non-null flow
 * has emitted at least once. It then computes the status and, unless the status is inactive, the
 * segment whose window holds the elapsed time. The result is held as a StateFlow in the
 * lifecycle's scope, starting from an empty SegmentState and collecting upstream only while
 * subscribed.
 */
package o

import com.raltabex.dto.RideSegment

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class SegmentTracker @OpenForTesting constructor(
        private val segmentFlows: SegmentFlows,
        private val creationContent: CreationContent,
        private val lifecycleSource: LifecycleSource
) {

    val state: StateFlow<SegmentState> = combineTransform(
            segmentFlows.rides().filterNotNull(),
            segmentFlows.positions().filterNotNull(),
            segmentFlows.speeds().filterNotNull()
    ) { rideSegment, position, tsl ->
        val status = creationContent.status(
                position = position,
                metricsType = rideSegment.ride(),
                segmentType = tsl.segmentType(),
                duration = tsl.duration()
        )
        // No segment is looked up while the status is inactive
        val segment = if (status.isInactive()) null
        else findSegment(rideSegment, position, tsl)
        // Every new ride, position or speed value reruns this block, so each one emits a fresh
        // SegmentState.
        emit(SegmentState(status, segment))
    }
            .stateIn(
                    scopeOf(lifecycleSource.lifecycle),
                    SharingStarted.WhileSubscribed(),
                    SegmentState()
            )

    fun isRunningOrWalking(): Boolean {
        // A null segment yields a null type, so this returns false when no segment matched or the
        // status was inactive.
        val type = state.value.segment()?.metricsType()
        return type == RideSegment.MetricsType.RUNNING || type == RideSegment.MetricsType.WALKING
    }

    /**
     * Returns the segment whose time window contains the elapsed ride time, null if there is none.
     */
    private fun findSegment(
            ride: SegmentBuilder,
            position: PrivacySetting,
            tsl: RetryPolicy
    ): RideSegmentEntry? {
        val elapsed = creationContent.elapsed(
                ride.ride(), tsl.segmentType()
        ).seconds
        // Segments are checked in list order, and the first window that contains elapsed wins.
        tsl.segments().forEach {
            val start = creationContent.segmentStart(
                    it.offset(), position, tsl.segmentType()
            )
            val finish = creationContent.segmentEnd(start, it.length())
            // rangeTo is inclusive, so elapsed equal to start or finish counts as inside;
            // requireNotNull throws if the matched segment has no verb.
            if (elapsed in start.rangeTo(finish)) return RideSegmentEntry(
                    segmentType = it.segmentType(),
                    duration = it.offset().seconds,
                    verb = requireNotNull(it.verb()),
                    metricsType = it.metricsType()
            )
        }
        return null
    }
}
