/*
 * Fills an analytics event with properties describing a companion device when the event is built:
 * the type and protocol are always added, then optional strings, the caller's source if given, and
 * chip-set details only for devices PpgDevices classes as PPG.
 */
package app

import com.calmevan.common.dto.CompanionDevice

abstract class ConnectedDeviceEvent(device: CompanionDevice, source: String?) : AnalyticsEvent() {

    init {
        putProperty("Connected Device Type", device.type)
        putProperty("Connected Device Protocol", DeviceProtocols.protocolOf(device))
        putStringPropertyIfNotEmpty("Connected Device Name", device.name)
        putStringPropertyIfNotEmpty("Connected Device Mac ID", device.id)
        putStringPropertyIfNotEmpty("Connected Device Manufacturer", device.manufacturer)
        putStringPropertyIfNotEmpty("Connected Device Model", device.model)
        putStringPropertyIfNotEmpty("Connected Device Firmware Version", device.firmwareVersion)
        putStringPropertyIfNotEmpty("Connected Device Serial Number", device.serialNumber)

        source?.let { putStringPropertyIfNotEmpty("Source", source) }

        // Both attributeMap lookups happen only for PPG devices, so other devices never get the
        // PPG keys.
        if (PpgDevices.isPpgDevice(device)) {
            putPropertyIfNotNull("Connected Device PPG Model", device.attributeMap["valencellChipSet"])
            putPropertyIfNotNull("Connected Device PPG Firmware Version", device.attributeMap["valencellFirmwareVersion"])
        }
    }
}
