package o

import com.calmevan.wearos.common.capabilities.WearNetworkDevice

// Hands the current list of wear network devices over to the helper.
internal suspend fun onConnectedDevicesChanged(
    helper: WorkoutSessionHelper,
    devices: List<WearNetworkDevice>
) {
    // The list is handed over unchanged, including when it is empty.
    WorkoutSessionHelper.handleConnectedDevices(helper, devices)
}
