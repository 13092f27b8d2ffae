/*
 * Adds a vertical-speed term to a running total on each location update. Speed and incline come
 * from the latest metrics snapshot rather than from the Location passed in.
 */
package o

import android.location.Location
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.sin

class LocationDistanceTracker(
    private val source: MetricsProvider
) : LocationAccumulator() {

    companion object {
        private val SECONDS_PER_HOUR = TimeUnit.HOURS.toSeconds(1)
    }

    private val latest = source.metrics

    override fun onLocationUpdate(actual: Location?) {
        // With no snapshot or no incline, the update is skipped and the total stays as it was.
        val current = latest.value ?: return

        val incline = current.incline ?: return

        val speed = MetricConversions.speedOf(current.attributes)
        val grade = MetricConversions.gradeOf(incline)

        updateTotal(currentTotal() + effectiveVerticalSpeed(speed, grade))
    }

    /**
     * Example: 60 mph gives 60 * 5280 / 3600 = 88 ft/s; grade 50 maps to pi / 8, whose sine is
     * about 0.383, giving about 33.7 ft/s. A negative speed or grade clamps to 0, so the result is
     * never negative.
     */
    private fun verticalSpeed(speed: Double, grade: Double): Double {
        // 5280 feet per mile, spread over the seconds of an hour
        val ftps = max(0.0, speed) * 5280 / SECONDS_PER_HOUR
        // Grade percent mapped linearly onto an angle, 100% being pi / 4
        val rfg = max(0.0, grade) / 100 * 0.7853981633974483
        return ftps * sin(rfg)
    }

    private fun effectiveVerticalSpeed(speed: Double, grade: Double): Double {
        val d = verticalSpeed(speed, grade)
        return DistanceUnits.fromFeet(d)
    }
}
