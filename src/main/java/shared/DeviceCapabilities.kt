package shared

import com.calmevan.common.dto.Type

/**
 * The companion-device side that com.calmevan.evvotra.receivers.DisplayStateReceiver switches
 * when the screen goes off or on: it tells whether a device type (the remote control) is
 * supported and turns sensor receiving off or on, for all devices or for one type.
 */
interface DeviceCapabilities {
    fun hasCapability(type: Type): Boolean

    fun setReceiving(receiving: Boolean)

    fun setReceiving(type: Type, receiving: Boolean)
}
