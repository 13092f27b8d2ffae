package app

import com.calmevan.common.dto.CompanionDevice
import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import o.WearMappers

/**
 * Maps a Wear OS network device to the app's device type, as [WearMappers] does for the
 * connected-device flow.
 */
object WearDeviceMapper {
    fun fromWearNetworkDevice(device: WearNetworkDevice): CompanionDevice = WearMappers.toCompanionDevice(device)
}
