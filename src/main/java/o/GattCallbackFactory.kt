package o

import android.content.Context
import com.calmevan.common.dto.CompanionDevice

/** Makes the GATT callback for a remote control's connection. */
interface GattCallbackFactory {
    fun create(device: CompanionDevice, context: Context): RemoteControlGattCallback?
}
