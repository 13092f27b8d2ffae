/*
 * Builds Mapbox LocationProviderRequest objects. createRequest first assembles IntervalSettings
 * from the three interval values, then wraps those settings together with displacement and
 * accuracy into the request. Called with no arguments, it asks for an interval and maximum
 * interval of one second each, a 500 ms minimum, 0.1 displacement and AccuracyLevel.HIGHEST.
 */
package o

import com.mapbox.common.location.AccuracyLevel
import com.mapbox.common.location.IntervalSettings
import com.mapbox.common.location.LocationProviderRequest

import java.util.concurrent.TimeUnit

class LineString @InjectConstructor constructor() {

    fun createRequest(
        interval: Long = defaultInterval,
        maximumInterval: Long = defaultMaximumInterval,
        minimumInterval: Long = 500L,
        displacement: Float = 0.1F,
        priority: AccuracyLevel = AccuracyLevel.HIGHEST
    ): LocationProviderRequest {
        val i = 2 % 2
        val settings = IntervalSettings.Builder().interval(interval).maximumInterval(maximumInterval)
            .minimumInterval(minimumInterval).build()
        val build = LocationProviderRequest.Builder().interval(settings).displacement(displacement)
            .accuracy(priority).build()
        val i4 = circlePlugin + 39
        nextCircleAnnotationPlugin = i4 % 128
        if (i4 % 2 != 0) {
            throw NullPointerException()
        }
        return build
    }

    companion object {
        private var circlePlugin = 1

        /**
         * TimeUnit.SECONDS.toMillis(1) gives 1000, so both defaults are 1000 ms, the same unit as
         * the 500L minimum passed to minimumInterval.
         */
        private val defaultInterval = TimeUnit.SECONDS.toMillis(1)
        private val defaultMaximumInterval = TimeUnit.SECONDS.toMillis(1)

        private var nextCircleAnnotationPlugin: Int = 0

        init {
            val i = circlePlugin + 37
            nextCircleAnnotationPlugin = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }
}
