/*
 * Turns a stream of route points into milestone markers. Each call measures the step from the
 * previous point with the injected distance calculator, converts it with DistanceConverter and
 * folds it into a running total. When that total reaches the next whole-number milestone, a marker
 * is emitted. The previous point, the milestone and the total persist between calls, so points
 * must reach one instance in route order.
 */
package o

import com.mapbox.geojson.Point
import timber.log.Timber
import kotlin.math.roundToInt

public class MilestoneTracker @InjectConstructor constructor(private val distanceCalculator: DistanceCalculator) {

    private var lastPoint: Point? = null
    /**
     * Next threshold in display units: it starts at 1 and rises by 1 after each hit, so a single
     * call yields at most one marker even if one long step passes several thresholds.
     */
    private var milestone: Double = 1.0
    private var accumulated: Double = 0.0

    // Returns a milestone marker each time the accumulated distance reaches the next milestone
    public fun checkMilestone(current: Point): MapMarker.Milestone? {
        val i = 2 % 2
        val i1 = sequence + 7
        counter = i1 % 128
        val i2 = i1 % 2
        // On the first call, the point is paired with itself, so the first step is measured from
        // the point to itself.
        if (lastPoint == null) {
            lastPoint = current
        }

        val calculator = distanceCalculator
        val previous = lastPoint
        requireNotNull(previous)
        val i3 = counter + 53
        sequence = i3 % 128
        val i4 = i3 % 2
        val distance = calculator.distanceBetween(previous, current)
        if (i4 == 0) {
            accumulated *= DistanceConverter.toDisplayDistance(distance)
        } else {
            accumulated += DistanceConverter.toDisplayDistance(distance)
        }
        val milestoneHit: Boolean = accumulated >= milestone
        val result: MapMarker.Milestone? = if (milestoneHit) {
            Timber.Forest.d("process(): Hit milestone $milestone")
            val roundToInt = milestone.roundToInt()
            val marker = MapMarker.Milestone(roundToInt, current)
            milestone += 1.0
            marker
        } else {
            val i5 = sequence + 59
            counter = i5 % 128
            val i6 = i5 % 2
            null
        }
        lastPoint = current
        return result
    }

    internal companion object {
        private var sequence: Int = 1
        private var counter: Int = 0
    }
}
