package evvotra

import app.CompanionDeviceType
import com.calmevan.inclass.common.evvotra.connectdevices.ConnectDevicesModal
import com.calmevan.inclass.common.evvotra.connectdevices.DevicesInfoBottomsheet
import com.calmevan.inclass.common.evvotra.connectdevices.availabledevices.AvailableDevicesModal
import common.tagOf
import javax.inject.Inject

/**
 * The connect-devices modal's navigator, as the in-class navigator (app.InClassNavigator, which
 * doesn't build) shows its screens: a sensor's explanation opens the devices-info sheet over the
 * modal, and its setup the available-devices modal, which searches for one.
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

    override fun openSensorSetup(type: SensorType) {
        val deviceType = when (type) {
            SensorType.HEART_RATE_MONITOR -> shared.DeviceType.HEART_RATE_MONITOR
            SensorType.CADENCE_SENSOR -> shared.DeviceType.CADENCE_SENSOR
        }
        AvailableDevicesModal.create(deviceType)
            .show(modal.parentFragmentManager, tagOf(AvailableDevicesModal::class))
    }
}
