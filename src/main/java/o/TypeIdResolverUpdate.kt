package o

import com.calmevan.wearos.common.capabilities.WearNetworkDevice
import kotlinx.coroutines.flow.update

/**
 * Selects the first of [devices] and publishes whether there are none, or whether any of them is in [TypeIdResolver.nodeIds].
 */
internal suspend fun TypeIdResolver.updateDevices(devices: List<WearNetworkDevice>) {
    val googleNode = devices.firstOrNull()

    // With no devices this selects a null id.
    selectDevice(googleNode?.id)

    val hostNodeLaunchResultDevices = devices.any { nodeIds.contains(it.id) }

    // Empty is checked first: any() on an empty list is false, so without this check no devices
    // would give Unmatched.
    val phoneStatus = if (devices.isEmpty()) {
        DeviceStatus.Empty
    } else if (hostNodeLaunchResultDevices) {
        DeviceStatus.Matched
    } else {
        DeviceStatus.Unmatched
    }

    deviceState.update { it.copy(deviceStatus = phoneStatus) }
}
