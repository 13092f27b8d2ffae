package evvotra

import app.CompanionDeviceType
import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal
import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet
import common.tagOf
import javax.inject.Inject

/**
 * The connect-devices modal's navigator, as the in-class navigator (app.InClassNavigator, which
 * doesn't build) shows its screens: a sensor's explanation opens the devices-info sheet over the
 * modal. The search that connects a sensor is the available-devices modal, which doesn't build (no
 * Bluetooth layer stands in this source), so setup opens nothing yet.
 */
class ModalEvvoTraNavigator @Inject constructor(private val modal: ConnectDevicesModal) : EvvoTraNavigator {
    override fun openSensorInfo(type: SensorType) {
        val deviceType = when (type) {
            SensorType.HEART_RATE_MONITOR -> CompanionDeviceType.HEART_RATE_MONITOR
            SensorType.CADENCE_SENSOR -> CompanionDeviceType.CADENCE_SENSOR
        }
        DevicesInfoBottomsheet.newInstance(deviceType)
            .show(modal.parentFragmentManager, tagOf(DevicesInfoBottomsheet::class))
    }

    override fun openSensorSetup(type: SensorType) = Unit
}
