/*
 * Declares a contract for something tied to one Protocol that can be enabled, made active, given a
 * device Type, and have CompanionDevice objects bound and unbound.
 */
package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type

interface DeviceHolder {
    val protocol: Protocol

    fun setEnabled(enable: Boolean)

    fun setDeviceType(type: Type)
    fun bindDevice(device: CompanionDevice)
    fun unbindDevice(device: CompanionDevice)
    fun setActive(active: Boolean)
    fun setType(type: Type)
}
