package shared

import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import com.calmevan.common.dto.Type

/** Tells a Bluetooth device's companion type from its class of device. */
object DeviceTypeResolver {
    fun getDeviceType(device: BluetoothDevice): Type = when (device.bluetoothClass?.majorDeviceClass) {
        BluetoothClass.Device.Major.AUDIO_VIDEO -> Type.AUDIO
        BluetoothClass.Device.Major.PERIPHERAL -> Type.REMOTECONTROL
        BluetoothClass.Device.Major.HEALTH -> Type.HEARTRATEMONITOR
        else -> Type.UNKNOWN
    }
}
