package shared

import android.content.Context
import com.calmevan.common.dto.CompanionDevice
import o.GattCallbackFactory
import o.RemoteControlGattCallback

/** The remote controls' GATT callbacks, one for each device id it was asked for. */
class ManagedDeviceStore : GattCallbackFactory {
    private val callbacks = HashMap<String, RemoteControlGattCallback>()

    override fun create(device: CompanionDevice, context: Context): RemoteControlGattCallback =
        callbacks.getOrPut(device.id) { RemoteControlGattCallback(device) }
}
