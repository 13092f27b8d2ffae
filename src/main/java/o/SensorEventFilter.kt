/*
 * Takes the first value of a sensor event with its timestamp and passes that reading through the
 * injected SampleFilter.
 */
package o

import android.hardware.SensorEvent

class SensorEventFilter @Injectable constructor(
    private val interval: SampleFilter
) {
    fun getFilteredValue(event: SensorEvent): Float {
        val values = event.values
        val timestampNs = event.timestamp
        val sample = SensorSample(values[0], timestampNs)
        return interval.filter(sample.reading())
    }

}
