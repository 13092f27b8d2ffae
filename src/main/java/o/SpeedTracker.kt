/*
 * Turns a stream of Location fixes into speed notifications. While active, each valid fix updates
 * running distance totals and joins a time-sorted buffer that is trimmed to the window's upper
 * bound. A speed over the buffered span is computed from that buffer and checked against a
 * tracking mode chosen by discipline. An inactive tracker or an invalid fix clears the buffer and
 * notifies null. active starts false, so fixes are ignored until setEnabled(true).
 */
package o

import android.location.Location
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class SpeedTracker(
    private val accumulator: Accumulator,
    private val distanceCalculator: DistanceCalculator,
    val discipline: DigitalFitnessDiscipline?
) : TrackerBase() {
    private var active: Boolean = false
    private var lastLocation: Location? = null
    private var points: List<Location> = emptyList()

    override fun onLocation(location: Location) {
        if (!active || !location.isValid) {
            reset()
        } else {
            accumulate(location)

            // keep the valid points whose distance in seconds from the new location is below the window's upper bound
            val buffer = points.toMutableList().also { it.add(location) }
                .filter { pastLocation ->
                    val timeDelta = abs(location.time - pastLocation.time) / TimeUnit.SECONDS.toMillis(1)
                    // Time deltas are truncated whole seconds. If window().last were 10, a point
                    // 10,999 ms older would be dropped and one 9,999 ms older kept. The new fix
                    // itself has delta 0 and stays in the buffer.
                    timeDelta < window().last && pastLocation.isValid
                }

            points = buffer.sortedWith(LocationTimeComparator<Location>())

            // Fewer than window().first buffered points is too little data, so null is notified.
            if (points.size < window().first) {
                notifySpeed(null)
            } else {
                computeSpeed()
                // computeSpeed notifies its own result first. A non-null weightedAverage is then
                // notified after it.
                weightedAverage()?.also { speed ->
                    notifySpeed(speed)
                }
            }
        }
    }

    private fun computeSpeed() {
        val first = points.first()
        val last = points.last()

        // Duration is in truncated whole seconds between the oldest and newest buffered fix.
        val duration = (last.time - first.time) / TimeUnit.SECONDS.toMillis(1)

        if (duration.toInt() in window()) {
            var rawDistance = 0.0

            // Sums the distances between consecutive time-sorted points, giving the path length
            // rather than the straight-line gap.
            points.mapIndexed { i, point ->
                if (i < points.size - 1) {
                    rawDistance += distanceCalculator.distanceBetween(
                        point,
                        points[i + 1]
                    )
                }
            }

            val speed = (rawDistance / duration).inMps()
            if (acceptsSpeed(speed)) {
                notifySpeed(speed as Double?)
            } else {
                notifySpeed(null)
            }
        } else {
            notifySpeed(null)
        }
    }

    private fun accumulate(location: Location) {
        if (active && location.isValid) {
            val previous = lastLocation
            // The first fix contributes zero distance but still counts as a sample.
            val distance = if (previous == null) {
                0.0
            } else {
                distanceCalculator.distanceBetween(location, previous).toDouble()
            }

            totalDistance += distance
            accumulatedValue += accumulator.accumulate(distance)
            sampleCount += 1

            // Divides by sample count, not elapsed time. For example, 30 m over 3 samples gives 10
            // before inMps.
            averageSpeed = (totalDistance / sampleCount).inMps()

            lastLocation = location
        }
    }

    private fun reset() {
        points = emptyList()
        notifySpeed(null)
    }

    override fun setEnabled(value: Boolean) {
        // This checks the state before the change, so enabling or re-disabling an inactive tracker
        // clears the buffer.
        if (!active) {
            reset()
        }

        active = value
    }

    /**
     * Cycling and OutdoorCycling use the outdoor cycling mode. Any other discipline, or a null
     * one, uses outdoor running.
     */
    fun acceptsSpeed(value: Double) = (discipline?.let {
        when (discipline) {
            DigitalFitnessDiscipline.Cycling -> TrackingMode.OUTDOOR_CYCLING
            DigitalFitnessDiscipline.OutdoorCycling -> TrackingMode.OUTDOOR_CYCLING
            else -> TrackingMode.OUTDOOR_RUNNING
        }
    } ?: kotlin.run {
        TrackingMode.OUTDOOR_RUNNING
    }).accepts(value)
}
