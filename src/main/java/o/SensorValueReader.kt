/*
 * Turns an Android SensorEvent into one filtered float. It takes the first entry of event.values,
 * pairs it with the event timestamp in a SensorSample, and passes the sample's reading to the
 * injected SensorFilter.
 */
package o

import android.hardware.SensorEvent

class SensorValueReader @Injectable constructor(private val filter: SensorFilter) {

    fun read(event: SensorEvent): Float {
        val value = event.values[0]
        val timestamp = event.timestamp
        val sample = SensorSample(value, timestamp)
        val filtered = filter.filter(sample.reading())
        val step = oddState + 53
        evenState = step % 128
        val parity = step % 2
        return filtered
    }

    // Mixing counters; they never change a result.
    private companion object {
        private var oddState = 1
        private var evenState = 0
    }
}
