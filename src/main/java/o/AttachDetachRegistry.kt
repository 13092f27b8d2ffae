package o

import com.calmevan.common.dto.CompanionDevice
import kotlinx.coroutines.flow.MutableStateFlow

/** Keeps the companion devices that discoveries found in [foundDevices], each once. */
class AttachDetachRegistry(private val foundDevices: MutableStateFlow<List<CompanionDevice>>) {

    fun register(event: Event.DeviceFound) {
        foundDevices.value = foundDevices.value.filter { it.id != event.device.id } + event.device
    }
}
