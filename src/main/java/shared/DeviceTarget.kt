package shared

import com.calmevan.common.dto.CompanionDevice

/** A device whose connection was asked for, and from where ("Application" or "System Settings"). */
interface DeviceTarget {
    val device: CompanionDevice
    val source: String
}

class DeviceTargetImpl(override val device: CompanionDevice, override val source: String) : DeviceTarget
