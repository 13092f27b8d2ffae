package o

import com.mapbox.geojson.Point

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Sums the distance between consecutive points and reports each whole milestone that is passed.
 */
class DistanceMilestoneTracker @OpenForTesting constructor(
        private val calculator: DistanceCalculator
) {

    private var prevTrackPoint: Point? = null
    private var totalDistance: Double = 0.0
    /**
     * The first milestone is reached at a total of 1.0.
     */
    private var milestone: Double = 1.0

    /**
     * Updates with new position and returns a [TrackEvent.Milestone] if one has been reached, null otherwise
     */
    fun onPoint(point: Point) : TrackEvent.Milestone? {
        // The first point is measured against itself, giving zero distance.
        if (prevTrackPoint == null) prevTrackPoint = point
        val prevPoint = requireNotNull(prevTrackPoint)
        val distance = calculator(prevPoint, point)
        totalDistance += DistanceConverter.gpsToMi(distance.toDouble())

        var result: TrackEvent.Milestone? = null
        // At most one milestone is reported per point. If a total of 2.5 is reached at once, 1 is
        // reported now and 2 on the next point.
        if (totalDistance >= milestone) {
            Timber.d("process(): Hit milestone $milestone")
            result = TrackEvent.Milestone(milestone.roundToInt(), point)
            milestone++
        }

        prevTrackPoint = point

        return result
    }
}
