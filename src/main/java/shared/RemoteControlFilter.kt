package shared

import android.bluetooth.BluetoothAdapter
import com.calmevan.common.dto.CompanionDevice

/** Which remote-control-type devices are taken: those with a valid Bluetooth address. */
object RemoteControlFilter {
    fun isRemoteControl(device: CompanionDevice): Boolean = BluetoothAdapter.checkBluetoothAddress(device.id)
}
