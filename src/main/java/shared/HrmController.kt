package shared

import android.content.Context
import com.calmevan.common.dto.Type
import o.AttachDetachRegistry

/** The heart rate monitors' BLE controller. */
class HrmController(context: Context, connector: DeviceConnector, registry: AttachDetachRegistry) :
    BleSensorController(context, connector, Type.HEARTRATEMONITOR, registry) {
    /** A broad heart rate monitor discovery. */
    fun startDiscovery() = startFocusedScan(Type.HEARTRATEMONITOR)
}
