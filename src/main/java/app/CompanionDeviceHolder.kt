package app

import com.calmevan.common.dto.CompanionDevice

/** Something that carries a companion device, as each [CompanionDeviceValue] kind does. */
interface CompanionDeviceHolder {
    val device: CompanionDevice
}
