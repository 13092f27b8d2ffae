package o

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.common.dto.Protocol
import com.calmevan.common.dto.Type
import com.calmevan.wearos.common.capabilities.WearNetworkDevice

/**
 * Maps Wear OS watch values to the app's device types.
 */
object WearMappers {
    /**
     * A watch is reported as a Bluetooth heart rate monitor; the attribute entry marks it as the
     * watch app, which is what readers of attributeMap look for.
     */
    @JvmStatic
    fun toCompanionDevice(device: WearNetworkDevice): CompanionDevice = CompanionDevice(
        id = device.id,
        name = device.displayName,
        protocol = Protocol.BLUETOOTH,
        type = Type.HEARTRATEMONITOR,
        attributeMap = mapOf("RALTABEX_WATCH_APP" to "RALTABEX_WATCH_APP")
    )
}
