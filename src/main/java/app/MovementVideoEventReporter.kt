/*
 * Sends movement-video playback events to analytics for the segment and subsegment chosen by the
 * injected parameter. Each callback first resolves class details and the subsegment; if any lookup
 * fails it logs and sends nothing. Otherwise it passes SubsegmentParams and the time values, read
 * as milliseconds and truncated to whole seconds, to the matching track method.
 */
package app

import com.calmevan.classdetails.digital.classplan.video.ClassPlanMovementVideoParameter
import com.raltabex.dto.ClassDetails
import com.raltabex.dto.timeline.SubsegmentV2
import java.util.concurrent.TimeUnit
import timber.log.Timber

class MovementVideoEventReporter @Injectable constructor(
    private val supplier: ClassDetailsProvider,
    private val factory: MovementVideoAnalytics,
    private val parameter: ClassPlanMovementVideoParameter
) : MovementVideoEventListener {

    override fun onStarted() {
        val (details, subSegment) = findDetailsAndSubsegment() ?: return

        val params = SubsegmentParams(subSegment, true)

        factory.trackStarted(details, params)
    }

    /**
     * Both arguments are converted as milliseconds, so 1999 is reported as 1 second because
     * toSeconds truncates.
     */
    override fun onStopped(filterSec: Long, duplicatesSec: Long) {
        val (details, subSegment) = findDetailsAndSubsegment() ?: return

        val params = SubsegmentParams(subSegment, true)

        factory.trackStopped(
            details,
            params,
            TimeUnit.MILLISECONDS.toSeconds(filterSec),
            TimeUnit.MILLISECONDS.toSeconds(duplicatesSec)
        )
    }

    override fun onProgress(durationSec: Long, offsetSec: Long) {
        val (details, subSegment) = findDetailsAndSubsegment() ?: return

        val params = SubsegmentParams(subSegment, true)

        factory.trackProgress(
            details,
            params,
            TimeUnit.MILLISECONDS.toSeconds(durationSec),
            TimeUnit.MILLISECONDS.toSeconds(offsetSec)
        )
    }

    /**
     * Each value is truncated on its own, so 1500 and 1500 report 1 and 1, not a combined 3.
     */
    override fun onCompleted(
        durationWarmUpSec: Long,
        durationSec: Long,
        offsetSec: Long,
        offsetCoolDownSec: Long
    ) {
        val (details, subSegment) = findDetailsAndSubsegment() ?: return

        val params = SubsegmentParams(subSegment, true)

        factory.trackCompleted(
            details,
            params,
            TimeUnit.MILLISECONDS.toSeconds(durationWarmUpSec),
            TimeUnit.MILLISECONDS.toSeconds(durationSec),
            TimeUnit.MILLISECONDS.toSeconds(offsetSec),
            TimeUnit.MILLISECONDS.toSeconds(offsetCoolDownSec)
        )
    }

    // Looks up the class details and the subsegment selected by the video parameter.
    private fun findDetailsAndSubsegment(): Pair<ClassDetails, SubsegmentV2>? {
        // Lookups run details, then segment, then subsegment; the first miss logs and returns
        // null.
        val details = supplier.loadClassDetails() ?: run {
            Timber.e("ClassDetails is null")
            return null
        }

        // A null segment list and an unmatched segment id both end in the same null result.
        val ride = details.segments.segmentList
            ?.find { it.id == parameter.segmentId }
            ?: run {
                Timber.e("RideSegment not found.")
                return null
            }

        // Searches only inside the matched segment; if ids repeat, find takes the first.
        val subSegment = ride.subsegmentsV2.find { it.id == parameter.subsegmentId } ?: run {
            Timber.e("SubSegment not found.")
            return null
        }

        return details to subSegment
    }
}
