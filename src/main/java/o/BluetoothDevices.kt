@file:JvmName("BluetoothDevices")

package o

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import shared.DeviceTypeResolver
import timber.log.Timber

/** The system's Bluetooth device as a companion device: its address is the id. */
fun BluetoothDevice.toCompanionDevice(): CompanionDevice =
    CompanionDevice(address, name ?: address, Protocol.BLUETOOTH, DeviceTypeResolver.getDeviceType(this))

/** The A2DP profile's active device, or null where the profile doesn't tell. */
fun BluetoothA2dp.fetchActiveDevice(): BluetoothDevice? = try {
    javaClass.getMethod("getActiveDevice").invoke(this) as BluetoothDevice?
} catch (e: Exception) {
    Timber.e(e, "Cannot read the active A2DP device")
    null
}

/** Asks the system to forget the device's bond. */
fun BluetoothDevice.unbondDevice(): Boolean = try {
    javaClass.getMethod("removeBond").invoke(this) as Boolean
} catch (e: Exception) {
    Timber.e(e, "Cannot remove the bond of device %s", address)
    false
}
