package shared

import android.content.Context
import com.calmevan.common.dto.Type
import o.AttachDetachRegistry

/** The BLE cadence sensors' controller. */
class CadenceSensorController(context: Context, connector: DeviceConnector, registry: AttachDetachRegistry) :
    BleSensorController(context, connector, Type.CADENCESENSOR, registry)
