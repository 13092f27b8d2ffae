package shared

import android.bluetooth.BluetoothDevice
import com.calmevan.common.dto.CompanionDevice
import o.toCompanionDevice as asCompanionDevice
import o.unbondDevice as removeBond

/** The system's Bluetooth devices as companion devices, and their bonds. */
object CompanionDeviceMapper {
    fun toCompanionDevice(device: BluetoothDevice): CompanionDevice = device.asCompanionDevice()

    fun unbondDevice(device: BluetoothDevice): Boolean = device.removeBond()
}
