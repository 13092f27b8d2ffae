/*
 * Defines the analytics events sent when a Bluetooth cadence sensor connects or disconnects. Each
 * event fills its properties while it is constructed and reports a fixed name through getName.
 */
package o

import analytics.AnalyticsEvent as PropertyHolder
import com.calmevan.common.dto.CompanionDevice

object CadenceSensorMessages {

    class Disconnected(device: CompanionDevice) : PropertyHolder() {

        companion object {
            private const val EVENT_NAME = "Disconnected from Cadence Sensor"
            private const val CONNECTED_DEVICE_TYPE = "Cadence Sensor"
            private const val DEVICE_PROTOCOL = "Bluetooth"
        }

        /**
         * Properties are set during construction, so every instance holds the device type, the
         * protocol and the given device's name from the moment it exists.
         */
        init {
            putProperty("Connected Device Type", CONNECTED_DEVICE_TYPE)
            putProperty("Device Protocol", DEVICE_PROTOCOL)
            putProperty("Device Name", device.name)
        }

        override fun getName(): String {
            return EVENT_NAME
        }
    }

    class Connected(device: CompanionDevice) : PropertyHolder() {

        companion object {
            private const val EVENT_NAME = "Connected to a Cadence Sensor"
            private const val CONNECTED_DEVICE_TYPE = "Cadence Sensor"
            private const val DEVICE_PROTOCOL = "Bluetooth"
        }

        /**
         * Uses the same property keys and values as Disconnected; only the event name returned
         * below differs.
         */
        init {
            putProperty("Connected Device Type", CONNECTED_DEVICE_TYPE)
            putProperty("Device Protocol", DEVICE_PROTOCOL)
            putProperty("Device Name", device.name)
        }

        override fun getName(): String {
            return EVENT_NAME
        }
    }
}
