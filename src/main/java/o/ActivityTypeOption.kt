/*
 * Keeps one shared instance that checks companion device records and builds a watch record as a
 * Bluetooth heart rate monitor. Validation is handed to CompanionDeviceValidator, and a built
 * record's id comes from IdProvider only when the caller asks for it.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type

class ActivityTypeOption private constructor() {

    private val idProvider = IdProvider.getInstance()

    companion object {
        private val _instance = ActivityTypeOption()

        @JvmStatic
        val instance: ActivityTypeOption
            get() = _instance
    }

    fun isApple(device: CompanionDevice): Boolean {
        // Manufacturer and model must both match exactly and case-sensitively, so a record with
        // any other model string returns false.
        return device.manufacturer == "Apple" && device.model == "Apple Watch"
    }

    fun isValidDevice(device: CompanionDevice): Boolean {
        return CompanionDeviceValidator.isValid(device)
    }

    fun createAppleWatchDevice(useProviderId: Boolean = false): CompanionDevice {
        // The provider's id is used only on request; otherwise the manufacturer name stands in for it
        val id = if (useProviderId) {
            idProvider.currentId().toString()
        } else {
            "Apple"
        }
        return CompanionDevice(
            id,
            "Apple Watch",
            Protocol.BLUETOOTH,
            Type.HEARTRATEMONITOR,
            "Apple",
            "Apple Watch"
        )
    }
}
