package shared

import android.content.Context
import com.calmevan.common.dto.Type
import o.AttachDetachRegistry

/** The BLE fitness machine (FTMS) treadmills' controller. */
class FtmsTreadmillController(context: Context, connector: DeviceConnector, registry: AttachDetachRegistry) :
    BleSensorController(context, connector, Type.THIRD_PARTY_TREADMILL, registry)
