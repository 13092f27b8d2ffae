/*
 * Defines analytics events for treadmill discovery, connection, disconnection and metric
 * streaming. Each event fills its properties in its initializer, so the values are captured when
 * the event is constructed.
 */
package o

import analytics.AnalyticsEvent
import app.putStringPropertyIfNotEmpty
import com.calmevan.common.dto.CompanionDevice

object FitnessMachineAnalytics {
    /**
     * The device type is fixed to "Treadmill" in every event, whatever device is passed in.
     */
    class ConnectedMachine(device: CompanionDevice) : AnalyticsEvent() {
        override fun getName(): String {
            return "Connected 3P Fitness Machine to App"
        }

        init {
            putProperty("Connected Device Type", "Treadmill")
            // Manufacturer and model go through the helper putStringPropertyIfNotEmpty, while the
            // device type always goes through putProperty.
            putStringPropertyIfNotEmpty("Manufacturer", device.manufacturer)
            putStringPropertyIfNotEmpty("Model", device.model)
        }
    }

    class DisconnectedMachine(device: CompanionDevice) : AnalyticsEvent() {
        override fun getName(): String {
            return "Disconnected 3P Fitness Machine from App"
        }

        init {
            putProperty("Connected Device Type", "Treadmill")
            putStringPropertyIfNotEmpty("Manufacturer", device.manufacturer)
            putStringPropertyIfNotEmpty("Model", device.model)
        }
    }

    /**
     * This event records a count of found machines instead of one device's manufacturer and model.
     */
    class MachineDiscovered(discovery: MachineScanner.State.Found) : AnalyticsEvent() {
        override fun getName(): String {
            return "Discovered 3P Fitness Machine"
        }

        init {
            putProperty("Connected Device Type", "Treadmill")
            // The count is taken once, at construction; a scan result holding three machines
            // records 3.
            putProperty("Number of Fitness Machines Discovered", discovery.machines().size)
        }
    }

    class MetricsStreaming(device: CompanionDevice) : AnalyticsEvent() {
        override fun getName(): String {
            return "Streaming 3P Fitness Machine Metrics to App"
        }

        init {
            putProperty("Connected Device Type", "Treadmill")
            putStringPropertyIfNotEmpty("Manufacturer", device.manufacturer)
            putStringPropertyIfNotEmpty("Model", device.model)
        }
    }
}
