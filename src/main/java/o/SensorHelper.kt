/*
 * Thin wrappers over the activity's SensorManager; pass the same manager and sensor to unregister
 * that were used to register.
 */
package o

import android.hardware.Sensor
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.fragment.app.FragmentActivity

class SensorHelper @InjectConstructor constructor(private val activity: FragmentActivity) {

    fun sensorManager(): SensorManager {
        val manager = activity.getSystemService("sensor") as SensorManager
        return manager
    }

    fun defaultSensor(sensorManager: SensorManager, dataKey: Int): Sensor? {
        // Null when the device has no sensor of the requested type.
        val sensor = sensorManager.getDefaultSensor(dataKey)
        return sensor
    }

    fun register(event: SensorEventListener, type: Sensor, manager: SensorManager) {
        // 3 equals SensorManager.SENSOR_DELAY_NORMAL, the default event rate.
        manager.registerListener(event, type, 3)
    }

    fun unregister(manager: SensorManager, event: SensorEventListener, sensor: Sensor) {
        manager.unregisterListener(event, sensor)
    }
}
