package shared

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type

/** The requests a companion-device channel (BluetoothController) answers: discovery, connection, disconnection. */
interface BluetoothCallbacks {
    fun startDiscovery(broad: Boolean)
    fun startFocusedScan(type: Type)
    fun cancelDiscovery(stopRemote: Boolean)
    fun handleConnectionRequest(device: CompanionDevice)
    fun disconnectByType(type: Type)
    fun disconnectDevice(device: CompanionDevice)
    fun getProtocol(): Protocol
}
