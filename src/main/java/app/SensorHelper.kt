/*
 * Gives an activity access to sensors. Callers obtain the manager, look up a default sensor, then
 * register and later unregister a listener with the same manager, sensor and listener. Every call
 * also advances two counters shared by all instances.
 */
package app

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity

class SensorHelper @InjectConstructor constructor(
    private val activity: FragmentActivity
) {
    val sensorManager: SensorManager
        get() {
            var counter = counterA + 105
            counterB = counter % 128
            val i: Int = counter % 2
            // Example: with counterA 0, counterB becomes 105 and counterA becomes (105 + 19) % 128
            // = 124. counterA stays even, so the check below passes.
            val manager = activity.getSystemService("sensor") as SensorManager
            counter = counterB + 19
            counterA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return manager
        }

    fun getDefaultSensor(sensorManager: SensorManager, type: Int): Sensor? {
        var counter = counterA + 65
        counterB = counter % 128
        if (counter % 2 == 0) {
            sensorManager.getDefaultSensor(type)
            throw NullPointerException()
        }
        // Returns null when the device has no default sensor of the given type.
        val result = sensorManager.getDefaultSensor(type)
        counter = counterA + 71
        counterB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun registerListener(sensorEventListener: SensorEventListener, sensor: Sensor, sensorManager: SensorManager) {
        val i: Int = counterA + 91
        counterB = i % 128
        // counterA is even, so i is odd and the listener is registered at SENSOR_DELAY_NORMAL.
        sensorManager.registerListener(sensorEventListener, sensor, if (i % 2 == 0) 4 else SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun unregisterListener(sensorManager: SensorManager, sensorEventListener: SensorEventListener, sensor: Sensor) {
        var counter = counterB + 83
        counterA = counter % 128
        // Removes the listener only for this sensor, so any other sensors it is registered with
        // keep reporting.
        sensorManager.unregisterListener(sensorEventListener, sensor)
        counter = counterA + 41
        counterB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    // Parity counters: counterA stays even and counterB odd, so the throwing branches are never taken.
    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
