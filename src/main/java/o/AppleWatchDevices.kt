/*
 * Holds a single shared object for building and recognizing Apple Watch companion devices.
 * createDevice builds a Bluetooth heart-rate monitor record with Apple and Apple Watch values.
 * isAppleWatch checks the manufacturer and model strings, while matches defers entirely to
 * CompanionDeviceSupport.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type

/**
 * Apple Watch companion device with common properties defined for detection.
 */
class AppleWatchDevices private constructor() {
    private val fetchState: IdentifierFetchState = IdentifierFetchState.create()

    companion object {
        private val shared: AppleWatchDevices = AppleWatchDevices()

        fun instance(): AppleWatchDevices {
            return shared
        }
    }

    fun isAppleWatch(device: CompanionDevice): Boolean {
        return device.manufacturer == "Apple" &&
            device.model == "Apple Watch"
    }

    fun matches(device: CompanionDevice): Boolean {
        return CompanionDeviceSupport.isSupported(device)
    }

    /**
     * When withIdentifier is false the first field is the fixed string Apple. When it is true it
     * takes the next value from fetchState, which lives on the one shared instance.
     */
    fun createDevice(withIdentifier: Boolean = false): CompanionDevice {
        return CompanionDevice(
            if (withIdentifier) fetchState.nextIdentifier().toString() else "Apple",
            "Apple Watch",
            Protocol.BLUETOOTH,
            Type.HEARTRATEMONITOR,
            "Apple",
            "Apple Watch"
        )
    }
}
