/*
 * Groups four device events, each carrying the device, with a text reason on a disconnect and a
 * message on an error. It also holds two cadence sensor analytics events, which extend
 * AnalyticsEvent rather than DeviceEvent.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.common.dto.CompanionDevice

abstract class DeviceEvent {
   /** A companion device's connection events, as its connection manager reports them. */
   class Connected(val device: CompanionDevice) : DeviceEvent()

   class Disconnected(val device: CompanionDevice, val reason: String) : DeviceEvent()

   class Error(val device: CompanionDevice, val message: String) : DeviceEvent()

   class BondRequested(val device: CompanionDevice) : DeviceEvent()

   class ConnectedCadence(device: CompanionDevice) : AnalyticsEvent() {
      init {
         // The properties are filled in init, so they are in place before getName is read.
         putProperty("Connected Device Type", "Cadence Sensor")
         putProperty("Device Protocol", "Bluetooth")
         putProperty("Device Name", device.name)
      }

      override fun getName(): String = "Connected to a Cadence Sensor"
   }

   class DisconnectedCadence(device: CompanionDevice) : AnalyticsEvent() {
      init {
         putProperty("Connected Device Type", "Cadence Sensor")
         putProperty("Device Protocol", "Bluetooth")
         putProperty("Device Name", device.name)
      }

      override fun getName(): String = "Disconnected from Cadence Sensor"
   }
}
