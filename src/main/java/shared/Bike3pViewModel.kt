package shared

import androidx.lifecycle.ViewModel
import app.DeviceManager
import com.calmevan.common.dto.CompanionDevice
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * The third-party bike dev screen's state: once made, it asks the device hub to look for devices; it lists the devices found and connects the one picked.
 */
class Bike3pViewModel @Inject constructor(
    private val deviceManager: DeviceManager,
) : ViewModel() {

    val devices: StateFlow<List<CompanionDevice>> = deviceManager.discoveredDevices()

    val searching: Boolean
        get() = deviceManager.discoveringTypes().value.isNotEmpty()

    init {
        deviceManager.startDiscovery()
    }

    fun connect(device: CompanionDevice) {
        deviceManager.connectDevices(listOf(device))
    }
}
