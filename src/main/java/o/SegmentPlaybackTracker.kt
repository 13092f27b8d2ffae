/*
 * Relays playback listener callbacks for one movement subsegment to a ReportSink, converting every
 * millisecond time to whole seconds. Each callback first looks up the current ClassDetails and the
 * subsegment picked by the movement parameter's segment and subsegment ids. If any lookup fails,
 * the event is dropped after an error log. No state is kept between calls, so the lookup runs
 * again for every event.
 */
package o

import com.calmevan.classdetails.digital.classplan.video.ClassPlanMovementVideoParameter
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.timeline.SubsegmentV2
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Forwards playback events for a movement's subsegment to a [ReportSink].
 */
class SegmentPlaybackTracker @InjectConstructor constructor(
    private val classDetailsProvider: ClassDetailsProvider,
    private val reportSink: ReportSink,
    private val movementParameter: ClassPlanMovementVideoParameter,
) : PlaybackListener {

    override fun reportStart() {
        // In all four callbacks, SubsegmentRef is built with forCollapsableView = true.
        findSegment()?.let { (classDetails, subsegment) ->
            reportSink.sinkStart(classDetails, SubsegmentRef(subsegment, forCollapsableView = true))
        }
    }

    override fun reportProgress(
        currentT: Long,
        totalT: Long,
    ) {
        // The conversion truncates toward zero, so 2999 ms is reported as 2 seconds.
        findSegment()?.let { (classDetails, subsegment) ->
            reportSink.sinkProgress(
                classDetails,
                SubsegmentRef(subsegment, forCollapsableView = true),
                TimeUnit.MILLISECONDS.toSeconds(currentT),
                TimeUnit.MILLISECONDS.toSeconds(totalT),
            )
        }
    }

    override fun reportEnd(
        currentT: Long,
        totalT: Long,
    ) {
        findSegment()?.let { (classDetails, subsegment) ->
            reportSink.sinkEnd(
                classDetails,
                SubsegmentRef(subsegment, forCollapsableView = true),
                TimeUnit.MILLISECONDS.toSeconds(currentT),
                TimeUnit.MILLISECONDS.toSeconds(totalT),
            )
        }
    }

    /**
     * The range bounds, the current position and the absolute maximum are each converted
     * separately, and each is truncated to seconds.
     */
    override fun reportRange(
        rangeMin: Long,
        rangeMax: Long,
        currentT: Long,
        absMaxT: Long,
    ) {
        findSegment()?.let { (classDetails, subsegment) ->
            reportSink.sinkRange(
                classDetails,
                SubsegmentRef(subsegment, forCollapsableView = true),
                TimeUnit.MILLISECONDS.toSeconds(rangeMin),
                TimeUnit.MILLISECONDS.toSeconds(rangeMax),
                TimeUnit.MILLISECONDS.toSeconds(currentT),
                TimeUnit.MILLISECONDS.toSeconds(absMaxT),
            )
        }
    }

    /**
     * Returns the class details paired with the matching subsegment. It returns null after logging
     * when the class details, the segment or the subsegment is missing. If ids repeat, the first
     * match wins.
     */
    private fun findSegment(): Pair<ClassDetails, SubsegmentV2>? {
        val classDetails = classDetailsProvider.classDetails() ?: run {
            Timber.e("ClassDetails is null")
            return null
        }

        // A null segment list is handled the same way as a list with no matching segment.
        val segment = classDetails.segments.segmentList
            ?.find { rideSegment -> rideSegment.id == movementParameter.segmentId() }
            ?: run {
                Timber.e("RideSegment not found.")
                return null
            }

        val sub = segment.subsegmentsV2.find { subsegment -> subsegment.id == movementParameter.subsegmentId() }
            ?: run {
                Timber.e("SubSegment not found.")
                return null
            }

        return classDetails to sub
    }
}
