/*
 * Turns locations into a distance total, a per-sample average distance and a smoothed speed.
 * Locations are processed only while isPaused is true; null or inaccurate ones, or any location
 * while the flag is false, empty the window and reset speed. Each accepted location updates the
 * totals, then joins a time-sorted window of recent locations that is used to recompute speed.
 */
package o

import android.location.Location
import com.calmevan.inclass.dto.DigitalFitnessDiscipline
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class DistanceTracker(private val settings: TrackingSettings, private val distanceCalc: DistanceCalculator, val discipline: DigitalFitnessDiscipline?) : MetricTracker() {

    private var isPaused = false
    private var lastLocation: Location? = null

    /**
     * Recent accurate locations, sorted oldest first, all within sampleWindow().last seconds of
     * the newest.
     */
    private var pages = listOf<Location>()

    override fun updateLocation(location: Location?) {
        if (shouldSkip(location)) {
            clearPages()
            return
        }

        location?.also {
            accumulateDistance(it)
            val pages = pages.toMutableList()
            pages.add(it)

            // Gaps are truncated to whole seconds, so a page 9.9 s older than the location counts
            // as 9 s.
            this.pages = pages
                    .filter { page ->
                        (abs(location.time - page.time) / TimeUnit.SECONDS.toMillis(1)) < sampleWindow().last
                    }
                    .filter { page -> LocationQuality.isAccurate(page) }
                    .sortedWith(LocationTimeComparator())

            // Too few samples give no speed rather than a noisy one.
            if (this.pages.size < sampleWindow().first) {
                setSpeed(null)
                return
            }

            recomputeSpeed()
            speed()?.let { recordSpeed(it) }
        }
    }

    private fun recomputeSpeed() {
        val prevDate = pages.first()
        val latestDate = pages.last()

        val durationSecs = (latestDate.time - prevDate.time) / TimeUnit.SECONDS.toMillis(1)

        // The span must lie inside the window range; for example, a range of 3..10 rejects a 2 s
        // span.
        if (!sampleWindow().contains(durationSecs.toInt())) {
            setSpeed(null)
            return
        }

        var distance = 0.0
        pages.forEachIndexed { idx, location ->
            if (idx < pages.size - 1) {
                val next = pages[idx + 1]
                distance += distanceCalc.distanceBetween(location, next)
            }
        }
        // The leg distances are summed over the span, so 30 m across 10 s gives 3.0 before
        // normalizing.
        val pace = MetricMath.normalize(distance / durationSecs)
        if (isAllowed(pace)) {
            setSpeed(pace)
        } else {
            setSpeed(null)
        }
    }

    private fun accumulateDistance(location: Location) {
        if (isPaused && LocationQuality.isAccurate(location)) {
            var distance = 0.0

            // The first accurate location has no predecessor, so it adds zero distance but still
            // counts as a sample.
            lastLocation?.also {
                distance = distanceCalc.distanceBetween(location, it).toDouble()
            }
            setTotalDistance(totalDistance() + distance)
            setConvertedTotal(convertedTotal() + settings.convertDistance(distance))
            setSampleCount(sampleCount() + 1)
            setAverageDistance(MetricMath.normalize(totalDistance() / sampleCount()))
            lastLocation = location
        }
    }

    private fun clearPages() {
        pages = emptyList()
        setSpeed(null)
    }

    override fun updatePaused(paused: Boolean) {
        // This checks the previous flag, so the window is cleared only when leaving the false
        // state.
        if (!isPaused) {
            clearPages()
        }
        isPaused = paused
    }

    fun isAllowed(pace: Double):Boolean {
        // Cycling disciplines use cycling limits; every other value, including null, uses running
        // limits.
        return when (discipline) {
            DigitalFitnessDiscipline.OutdoorCycling,
            DigitalFitnessDiscipline.Cycling -> OutdoorActivity.OUTDOOR_CYCLING.allowsSpeed(pace)
            else -> OutdoorActivity.OUTDOOR_RUNNING.allowsSpeed(pace)
        }
    }

    private fun shouldSkip(location: Location?) = !isPaused || location == null || !LocationQuality.isAccurate(location)
}
